/*
 * A listener that is handed a sink when it subscribes and told when it is cancelled.
 */
package unnamed;

public interface ListenerCallback {
    void setCallback(StreamSink sink);

    void onCancel();
}
