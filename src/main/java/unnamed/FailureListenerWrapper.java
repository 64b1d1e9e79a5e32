/*
 * Wraps a connection failure listener, which is stored as a plain Object.
 */
package unnamed;

public final class FailureListenerWrapper {
    public final Object listener;

    public FailureListenerWrapper(ConnectionFailureListener listener) {
        this.listener = listener;
    }
}
