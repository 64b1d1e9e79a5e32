/*
 * Holds the view that receives pointer icons, plus one id map shared by all instances.
 */
package unnamed;

public final class CursorController {
    public static IdMap cursorIds;

    public final Object view;

    public CursorController(CursorTargetView view) {
        this.view = view;
    }
}
