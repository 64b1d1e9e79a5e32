// Stand-in for the Flutter engine's accessibility bridge, which no registry serves: built on the
// root view, it sends accessibility events through the system AccessibilityManager.
package io.flutter.view;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityBridge {
    public final View rootAccessibilityView;
    private final AccessibilityManager accessibilityManager;

    public AccessibilityBridge(View rootAccessibilityView) {
        this.rootAccessibilityView = rootAccessibilityView;
        this.accessibilityManager = (AccessibilityManager) rootAccessibilityView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public AccessibilityEvent obtainAccessibilityEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, virtualViewId);
        return event;
    }

    public void sendAccessibilityEvent(int virtualViewId, int eventType) {
        if (accessibilityManager.isEnabled()) {
            sendAccessibilityEvent(obtainAccessibilityEvent(virtualViewId, eventType));
        }
    }

    /**
     * Unlike Flutter's bridge, which hands the event to the root view's parent through
     * requestSendAccessibilityEvent, this stub sends it straight to the AccessibilityManager.
     */
    public void sendAccessibilityEvent(AccessibilityEvent event) {
        if (accessibilityManager.isEnabled()) {
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }
}
