/*
 * An immutable wrapper for an integer connection status code.
 */
package unnamed;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
