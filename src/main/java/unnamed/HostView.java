/*
 * A plain Android view that can take pointer icons from a cursor controller.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class HostView extends View implements CursorTargetView {
    public HostView(Context context) {
        super(context);
    }
}
