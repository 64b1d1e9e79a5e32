/*
 * Checks the roles PluginHost takes from its constructor arguments: a stream source, a scanner or
 * channel result, a completion callback for codes 17 and 18, and a connection status handler for a
 * scoped service client. Recording doubles keep each call in order so a single list assertion
 * covers a whole sequence. A role given an object it does not handle is expected to return without
 * throwing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    /** A result as the host hands it in, recording each call. */
    static class RecordingResult implements ScannerResult {
        final List<String> calls = new ArrayList<>();

        @Override
        public void success(Object result) {
            calls.add("success " + result);
        }

        @Override
        public void error(String code, String message, Object details) {
            calls.add("error " + code);
        }
    }

    /**
     * Keeps values and throwables in one list so their order across onValue and onError can be
     * checked.
     */
    static class RecordingCallback implements CompletionCallback {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onValue(Object value) {
            calls.add(value);
        }

        @Override
        public void onError(Throwable t) {
            calls.add(t);
        }
    }

    @Test
    public void streamSinkIsSetAndCleared() {
        StreamSource source = new StreamSource();
        PluginHost host = new PluginHost(0, source);
        // An empty implementation; only its identity is checked.
        StreamSink sink = new StreamSink() {};
        host.setCallback(sink);
        assertSame(sink, source.sink);
        host.onCancel();
        assertNull(source.sink);
    }

    @Test
    public void scannerPermissionReports() {
        RecordingResult result = new RecordingResult();
        PluginHost host = new PluginHost(0, result);
        // Mapping: null gives success true, DENIED gives success false, REQUEST_PENDING gives an
        // error with that same code, and any other string gives MOBILE_SCANNER_GENERIC_ERROR.
        host.reportCameraPermission(null);
        host.reportCameraPermission("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
        host.reportCameraPermission("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING");
        host.reportCameraPermission("other");
        assertEquals(List.of("success true", "success false", "error MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING",
                "error MOBILE_SCANNER_GENERIC_ERROR"), result.calls);
    }

    @Test
    public void channelResults() {
        RecordingResult result = new RecordingResult();
        PluginHost host = new PluginHost(0, result);
        host.setAvailable(true);
        host.reportPermissionBusy();
        assertEquals(List.of("success true", "error permissionRequestInProgress"), result.calls);
    }

    @Test
    public void futureCallbacks() {
        RecordingCallback callback = new RecordingCallback();
        // Under code 17, onResult goes to onValue and onFailure to onError with the same exception
        // object.
        PluginHost host = new PluginHost(17, callback);
        Exception failure = new Exception("failed");
        host.onResult("v");
        host.onFailure(failure);
        assertEquals(List.of("v", failure), callback.calls);

        RuntimeException thrown = new RuntimeException("onValue");
        // This override records nothing, so the list can only hold what reaches onError.
        RecordingCallback throwing = new RecordingCallback() {
            @Override
            public void onValue(Object value) {
                throw thrown;
            }
        };
        new PluginHost(17, throwing).onResult("v");
        // The exception thrown from onValue is passed to the same callback's onError.
        assertEquals(List.of(thrown), throwing.calls);

        List<String> closed = new ArrayList<>();
        // Under code 18, a failure closes the handle.
        new PluginHost(18, (CloseableHandle) () -> closed.add("closed")).onFailure(failure);
        assertEquals(List.of("closed"), closed);
        // No assertion: the test passes only if onResult returns without throwing for an object
        // this role does not use.
        new PluginHost(0, "other").onResult(null);
    }

    @Test
    public void connectionStatusGoesToClientOrListener() {
        List<Object> calls = new ArrayList<>();
        ScopedServiceClient client = new ScopedServiceClient() {
            @Override
            public void fetchRemoteService(Object accountAccessor, Set scopes) {
                calls.add(accountAccessor);
                calls.add(scopes);
            }
        };
        client.scopes = Set.of("a", "b");
        PluginHost host = new PluginHost(client);
        // Status code 0 calls fetchRemoteService with a null account accessor and the client's
        // scopes.
        host.handleEvent(new ConnectionStatus(0));
        assertEquals(Arrays.asList(null, Set.of("a", "b")), calls);

        ConnectionStatus failed = new ConnectionStatus(7);
        // Code 7 with no failure listener set records nothing; the size stays at two until the
        // listener below receives the same status object.
        host.handleEvent(failed);
        client.failureListener = new FailureListenerWrapper(calls::add);
        host.handleEvent(failed);
        assertEquals(3, calls.size());
        assertSame(failed, calls.get(2));
        // A null client is rejected at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new PluginHost((ServiceClient) null));
    }
}
