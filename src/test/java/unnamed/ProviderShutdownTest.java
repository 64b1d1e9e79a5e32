/*
 * Drives the camera provider's shutdown through PluginHost.onFailure under Robolectric's main
 * looper. Each test first attaches the provider to a runtime and fills every piece of provider
 * state that shutdown must clear. Tests check what is removed and cancelled, that a call from a
 * background thread blocks until the main looper runs the cleanup, and which future is stored for
 * each runtime state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProviderShutdownTest {
    /**
     * JUnit builds a new instance per test, so each test gets a fresh runtime, provider and host.
     */
    private final CameraRuntime runtime = new CameraRuntime();
    private final CameraProviderState provider = new CameraProviderState();
    private final PluginHost host = new PluginHost(0, provider);

    /**
     * applyConfig ties the provider to runtime; the lines after fill configuration, cache, tracked
     * and bound so the tests can see them cleared, and the runtime state is forced last.
     */
    private void attach(RuntimeState state) {
        provider.applyConfig(runtime, "context");
        provider.configuration = "config";
        provider.cache.put("camera", "info");
        provider.tracked.add("camera");
        provider.bound.add("preview");
        runtime.state = state;
    }

    @Test
    public void shutsDownFromTheMainThread() throws Exception {
        attach(RuntimeState.INITIALIZED);
        Object other = new Object();
        ListenerEntry b = new ListenerEntry(other);
        ListenerEntry d = new ListenerEntry(other);
        // The provider's two entries sit at positions 0 and 2 between others; only they must be
        // removed, with b and d keeping their order.
        runtime.callbacks.listeners.addAll(List.of(new ListenerEntry(provider), b, new ListenerEntry(provider), d));
        AtomicBoolean retried = new AtomicBoolean();
        // A retry posted with the token "retry_token" 100 ms ahead; it must never run once
        // shutdown has happened.
        runtime.handler.postDelayed(() -> retried.set(true), "retry_token", 100);

        host.onFailure(new RuntimeException());
        assertEquals(List.of(b, d), runtime.callbacks.listeners);
        assertEquals(RuntimeState.SHUTDOWN, runtime.state);
        // The stored future is the runtime's own shutdownFuture object, not a copy or wrapper.
        assertSame(runtime.shutdownFuture, provider.pendingShutdown);
        // Waits up to five seconds for the shutdown to finish, after which the worker thread is
        // expected to have stopped.
        provider.pendingShutdown.get(5, TimeUnit.SECONDS);
        assertFalse(runtime.worker.isAlive());
        // Idling one second passes the 100 ms delay, so if the token's callback had survived,
        // retried would now be true.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(retried.get());
        assertNull(provider.configuration);
        assertTrue(provider.cache.isEmpty() && provider.tracked.isEmpty() && provider.bound.isEmpty());
        assertNull(provider.runtime);
    }

    @Test
    public void backgroundCallWaitsForMainThreadCleanup() throws Exception {
        attach(RuntimeState.INITIALIZED);
        // Calls from a thread other than the main one, so the cleanup has to be posted to the main
        // looper.
        Thread background = new Thread(() -> host.onFailure(new RuntimeException()));
        background.start();
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // Polls until onFailure has posted something to the main looper.
        while (mainLooper.isIdle()) {
            Thread.sleep(5);
        }
        // Bound is still full: the background thread has not cleared it itself and waits for the
        // main looper.
        assertEquals(List.of("preview"), provider.bound);
        mainLooper.idle();
        // Joined only after the looper has run, which shows onFailure blocked until the
        // main-thread cleanup finished.
        background.join(5000);
        assertFalse(background.isAlive());
        assertTrue(provider.bound.isEmpty());
        assertNull(provider.runtime);
    }

    @Test
    public void shutdownDependsOnRuntimeState() {
        // An uninitialized runtime still moves to SHUTDOWN, but the stored future is the shared
        // DoneFuture.EMPTY.
        attach(RuntimeState.UNINITIALIZED);
        host.onFailure(new RuntimeException());
        assertEquals(RuntimeState.SHUTDOWN, runtime.state);
        assertSame(DoneFuture.EMPTY, provider.pendingShutdown);

        // A runtime already in SHUTDOWN hands back its existing shutdownFuture unchanged.
        PendingFuture stored = new PendingFuture();
        runtime.shutdownFuture = stored;
        attach(RuntimeState.SHUTDOWN);
        host.onFailure(new RuntimeException());
        assertSame(stored, provider.pendingShutdown);

        // The provider is detached now: no runtime.
        host.onFailure(new RuntimeException());
        // Once detached, with no runtime, the provider gets DoneFuture.EMPTY.
        assertSame(DoneFuture.EMPTY, provider.pendingShutdown);

        // Shutting down while initializing is refused with an IllegalStateException carrying this
        // exact message.
        attach(RuntimeState.INITIALIZING);
        assertEquals("CameraX could not be shutdown when it is initializing.",
                assertThrows(IllegalStateException.class, () -> host.onFailure(new RuntimeException())).getMessage());
    }
}
