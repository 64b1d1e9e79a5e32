package unnamed;

/** Handed in by the host: a handle closed when its future fails. */
public interface CloseableHandle {
    void close();
}
