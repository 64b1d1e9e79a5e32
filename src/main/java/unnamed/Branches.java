/*
 * Throws IllegalStateException to mark a branch the code treats as unreachable.
 */
package unnamed;

public final class Branches {
    public static void onUnexpectedBranch() {
        throw new IllegalStateException("Unexpected branch");
    }
}
