/*
 * Owns the runtime's worker thread and a handler bound to that thread's looper, plus its
 * listeners, state and shutdown future. State starts at UNINITIALIZED, and one lock is shared for
 * guarding these fields.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CopyOnWriteArrayList;

/** The camera runtime: its listeners, state, and the worker thread that its handler runs on. */
public final class CameraRuntime {
    public final Callbacks callbacks = new Callbacks();
    public final Object lock = new Object();
    public final HandlerThread worker = new HandlerThread("CameraX-scheduler");
    public final Handler handler;
    public RuntimeState state = RuntimeState.UNINITIALIZED;
    public PendingFuture shutdownFuture;

    public CameraRuntime() {
        // The thread must be started before the looper is read, because getLooper returns null for
        // a thread that has not started.
        worker.start();
        handler = new Handler(worker.getLooper());
    }

    public static void release(HandlerThread worker) {
        // quitSafely lets messages already due run before the looper stops, then ends the thread.
        worker.quitSafely();
    }

    public static final class Callbacks {
        public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    }
}
