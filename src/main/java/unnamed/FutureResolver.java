package unnamed;

/** One class for many future completions picked by kind; target is what completes the future. */
public final class FutureResolver {
    public final int kind;
    public final Object target;

    public FutureResolver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void attach(PendingFuture future) {
        if (kind == 2) {
            // The runtime's shutdown completes once its worker thread has stopped.
            Thread worker = ((CameraRuntime) target).worker;
            new Thread(() -> {
                try {
                    worker.join();
                    future.complete(null);
                } catch (InterruptedException e) {
                    future.completeExceptionally(e);
                }
            }).start();
        }
    }
}
