package unnamed;

/** One class for many tasks picked by kind; target is what the task works on. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 17) {
            // The provider's main-thread cleanup: unbind all that it has bound.
            ((CameraProviderState) target).bound.clear();
        }
    }
}
