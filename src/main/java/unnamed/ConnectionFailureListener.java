package unnamed;

/** Handed in by the host: told when a connection fails. */
public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionStatus status);
}
