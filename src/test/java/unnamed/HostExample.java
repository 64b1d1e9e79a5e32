/*
 * Builds a notification bundle whose title uses the long gcm.notification. prefix, then prints the
 * title, the localized body and the sorted filtered keys read through PluginHost. It then hands a
 * ViewsController a map that records each channel handler by name, registers a view under id 3
 * inside a parent, and sends a dispose call for that id over flutter/platform_views_2. Nothing is
 * asserted: the reply and the remaining view count are only printed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: plays the host under Robolectric. Not among the normal tests. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", "Hi");
        bundle.putString("gcm.n.body_loc_key", "fileSizeSuffix");
        bundle.putString("gcm.n.body_loc_args", "[\"3\",\"MB\"]");
        bundle.putString("from", "/topics/x");
        PluginHost params = new PluginHost(bundle);
        // Read under the short gcm.n. prefix; NotificationParamsTest expects "Hi" here from the
        // gcm.notification.title entry.
        System.out.println("title: " + params.getParam("gcm.n.title"));
        System.out.println("body: " + params.getLocalizedParam(context.getResources(), "android", "gcm.n.body"));
        System.out.println("filtered: " + new TreeSet<>(params.filterBundle().keySet()));

        // The engine's messenger, in memory: it keeps each channel's handler by name.
        Map<String, ChannelBridge> engine = new HashMap<>();
        // engine::put is the registration function, so the controller's channel handler lands in
        // the map under its channel name, ready for the lookup below.
        ViewsController views = new ViewsController(engine::put);
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        views.views.put(3, view);
        engine.get("flutter/platform_views_2").onMessage(CodecDefaults.INSTANCE.encodeMethodCall("dispose", 3),
                reply -> System.out.println("dispose reply: " + reply + ", views left: " + views.views.size()));
    }
}
