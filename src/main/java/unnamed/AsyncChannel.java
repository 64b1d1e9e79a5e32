package unnamed;

/** Handed in by the host: the engine's way back for a reply. */
public interface AsyncChannel {
    void send(Object reply);
}
