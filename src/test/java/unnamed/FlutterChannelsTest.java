/*
 * Drives the Flutter-facing paths under Robolectric. It covers accessibility messages routed
 * through PluginHost to an AccessibilityBridge, cursor names turned into pointer icons, and
 * platform view disposal over the flutter/platform_views_2 method channel. Every reply is
 * collected into one list, so each test can count replies and decode their envelopes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import io.flutter.view.AccessibilityBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlutterChannelsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> replies = new ArrayList<>();
    /**
     * Each reply the code sends is appended here in send order.
     */
    private final ReplyCallback reply = new ReplyCallback(replies::add);

    /**
     * Builds an accessibility message from type, nodeId and a data map holding the text. Null
     * values are stored as they are, so tests can leave out a node or a type.
     */
    private static HashMap message(String type, Integer nodeId, String text) {
        HashMap message = new HashMap();
        message.put("type", type);
        message.put("nodeId", nodeId);
        HashMap data = new HashMap();
        data.put("message", text);
        message.put("data", data);
        return message;
    }

    @Test
    public void accessibilityMessagesReachTheBridge() {
        // Accessibility events are sent only while the manager is enabled; the shadow then records
        // each one sent.
        ShadowAccessibilityManager manager = shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE));
        manager.setEnabled(true);
        List<CharSequence> announced = new ArrayList<>();
        // The root view records announcements in a list instead of speaking them.
        View root = new View(context) {
            @Override
            public void announceForAccessibility(CharSequence text) {
                announced.add(text);
            }
        };
        AccessibilityMessenger messenger = new AccessibilityMessenger();
        messenger.handler = new CallbackHost(0, new AccessibilityBridge(root));
        PluginHost host = new PluginHost(0, messenger);

        host.handleAccessibilityMessage(message("announce", null, "Hello"), reply);
        host.handleAccessibilityMessage(message("tap", 5, null), reply);
        host.handleAccessibilityMessage(message("focus", 5, null), reply);
        host.handleAccessibilityMessage(message("longPress", 5, null), reply);
        // A tap with no nodeId and a tooltip send no event and no announcement, but both are still
        // answered.
        host.handleAccessibilityMessage(message("tap", null, null), reply);
        host.handleAccessibilityMessage(message("tooltip", null, "tip"), reply);
        assertEquals(List.of("Hello"), announced);
        List<AccessibilityEvent> events = manager.getSentAccessibilityEvents();
        // Only the three messages with node 5 produce events: view clicked (1), view focused (8)
        // and view long-clicked (2), in the order sent.
        assertEquals(3, events.size());
        int[] types = {1, 8, 2};
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], events.get(i).getEventType());
            // Each event's source is virtual descendant 5 of the root, which is the message's
            // nodeId.
            assertEquals(5, AccessibilityNodeInfo.getVirtualDescendantId(events.get(i).getSourceNodeId()));
        }
        // All six messages were answered, one reply each.
        assertEquals(6, replies.size());

        // With no handler, the tap sends no event but still gets a reply.
        messenger.handler = null;
        host.handleAccessibilityMessage(message("tap", 5, null), reply);
        assertEquals(3, manager.getSentAccessibilityEvents().size());
        assertEquals(7, replies.size());
        // Every reply so far is null.
        assertTrue(replies.stream().allMatch(r -> r == null));
        messenger.handler = new CallbackHost(0, new AccessibilityBridge(root));
        // A message with a null type throws NullPointerException before any reply is sent.
        assertThrows(NullPointerException.class, () -> host.handleAccessibilityMessage(message(null, 5, null), reply));
        assertEquals(7, replies.size());
    }

    @Test
    public void cursorNamesSetPointerIcons() {
        HostView view = new HostView(context);
        PluginHost host = new PluginHost(0, new CursorController(view));
        // Cursor names map to PointerIcon types: text is 1008, resizeUpLeft is 1017 and none is 0.
        // An unrecognised name falls back to the default arrow, 1000.
        Map<String, Integer> expected = Map.of("text", 1008, "resizeUpLeft", 1017, "none", 0, "unknown", 1000);
        expected.forEach((name, type) -> {
            host.setPointerIcon(name);
            // The cursor name serves as the assertion message, so a failure shows which name
            // broke.
            assertEquals(name, (int) type, view.getPointerIcon().getType());
        });
    }

    @Test
    public void engineDisposesPlatformViews() throws Exception {
        Map<String, ChannelBridge> engine = new HashMap<>();
        // engine::put serves as the MessageBus, so building the controller puts its channel into
        // the map under the channel name.
        ViewsController controller = new ViewsController(engine::put);
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        // View 3 is both live and pending; id 9 is only pending.
        controller.views.put(3, view);
        controller.pendingViewIds.add(3);
        controller.pendingViewIds.add(9);
        ChannelBridge channel = engine.get("flutter/platform_views_2");

        // Disposing view 3 removes it from views, detaches it from its parent and drops its
        // pending id.
        channel.onMessage(CodecDefaults.INSTANCE.encodeMethodCall("dispose", 3), replies::add);
        assertFalse(controller.views.containsKey(3));
        assertNull(view.getParent());
        assertFalse(controller.pendingViewIds.contains(3));
        // A success envelope with a null result decodes to a one-element array holding null.
        JSONArray envelope = new JSONArray((String) replies.get(0));
        assertEquals(1, envelope.length());
        assertTrue(envelope.isNull(0));

        // Disposing the unknown id 9 logs under PlatformViewsController2 and still clears its
        // pending id.
        channel.onMessage(CodecDefaults.INSTANCE.encodeMethodCall("dispose", 9), replies::add);
        assertEquals("Disposing unknown platform view with id: 9",
                ShadowLog.getLogsForTag("PlatformViewsController2").get(0).msg);
        assertTrue(controller.pendingViewIds.isEmpty());

        // An unimplemented method gets a null reply, which is the third entry in replies.
        channel.onMessage(CodecDefaults.INSTANCE.encodeMethodCall("resize", 3), replies::add);
        assertNull(replies.get(2));
    }
}
