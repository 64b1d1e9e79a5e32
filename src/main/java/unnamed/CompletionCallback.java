package unnamed;

/** Handed in by the host: told the outcome of a future. */
public interface CompletionCallback {
    void onValue(Object value);

    void onError(Throwable t);
}
