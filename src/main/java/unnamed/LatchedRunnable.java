/*
 * Lets a thread waiting on the latch block until the wrapped task has run.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** Runs the task, then counts the latch down. */
public final class LatchedRunnable implements Runnable {
    public final int kind;
    private final Runnable task;
    private final CountDownLatch latch;

    public LatchedRunnable(int kind, Runnable task, CountDownLatch latch) {
        this.kind = kind;
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        task.run();
        // Counting down only after run returns means a waiter sees the task's finished work.
        latch.countDown();
    }
}
