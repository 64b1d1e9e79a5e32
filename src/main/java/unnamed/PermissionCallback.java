/*
 * Told whether something is available, or that a permission request is already busy.
 */
package unnamed;

public interface PermissionCallback {
    void setAvailable(boolean available);

    void reportPermissionBusy();
}
