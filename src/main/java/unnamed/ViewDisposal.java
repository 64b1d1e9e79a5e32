package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewDisposal {
    /** Removes the view from the controller and from its parent. */
    public static void dispose(ViewsController controller, int viewId) {
        View view = (View) controller.views.remove(viewId);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
