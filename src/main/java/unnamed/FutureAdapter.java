package unnamed;

public final class FutureAdapter {
    /** A new future that the resolver completes. */
    public static PendingFuture getFuture(FutureResolver resolver) {
        PendingFuture future = new PendingFuture();
        resolver.attach(future);
        return future;
    }
}
