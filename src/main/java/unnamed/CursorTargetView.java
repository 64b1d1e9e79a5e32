/*
 * Anything that can be given an Android pointer icon.
 */
package unnamed;

import android.view.PointerIcon;

public interface CursorTargetView {
    void setPointerIcon(PointerIcon icon);
}
