/*
 * Receives events that each carry a connection status.
 */
package unnamed;

public interface EventCallback {
    void handleEvent(ConnectionStatus status);
}
