package unnamed;

public final class DoneFuture {
    /** Already done, with the value null. */
    public static final PendingFuture EMPTY = new PendingFuture();

    static {
        EMPTY.complete(null);
    }
}
