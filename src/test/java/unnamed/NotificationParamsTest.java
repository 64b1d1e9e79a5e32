/*
 * Checks PluginHost's reading of a notification bundle under Robolectric's real Android resources.
 * Tests cover prefixed keys, localized strings built from a resource name plus a JSON argument
 * array, the notification flag, the filtered bundle, and parsing of typed values. Failure cases
 * are expected to yield null rather than throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Bundle;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    /**
     * Only the body argument JSON varies between callers; the other entries feed the title, flag
     * and filter checks.
     */
    private static Bundle bundle(String bodyArgs) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", "Hi");
        bundle.putString("gcm.n.body_loc_key", "fileSizeSuffix");
        bundle.putString("gcm.n.body_loc_args", bodyArgs);
        bundle.putString("gcm.n.e", "1");
        bundle.putString("google.c.a.c_id", "42");
        bundle.putString("from", "/topics/x");
        return bundle;
    }

    @Test
    public void readsAndLocalizesParams() {
        Bundle bundle = bundle("[\"3\",\"MB\"]");
        PluginHost params = new PluginHost(bundle);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("Hi", params.getParam("gcm.n.title"));
        // The resource named by fileSizeSuffix in the android package is filled with the two JSON
        // arguments, giving "3 MB".
        assertEquals("3 MB", params.getLocalizedParam(resources, "android", "gcm.n.body"));
        // The flag is read from the raw bundle: "gcm.n.e" set to "1" counts as set.
        assertTrue(PluginHost.isNotificationFlagSet(bundle));
        // Every gcm. key is dropped; only "from" and "google.c.a.c_id" survive.
        assertEquals(Set.of("from", "google.c.a.c_id"), params.filterBundle().keySet());
        // A put after construction is not seen: the value read stays the one present when the
        // PluginHost was built.
        bundle.putString("gcm.n.title", "Later");
        assertEquals("Hi", params.getParam("gcm.n.title"));
    }

    @Test
    public void localizedParamIsNullWithoutArgsOrResource() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // With only one argument supplied, the result is null rather than a partly formatted
        // string.
        assertNull(new PluginHost(bundle("[\"3\"]")).getLocalizedParam(resources, "android", "gcm.n.body"));
        Bundle unknownKey = bundle("[\"3\",\"MB\"]");
        unknownKey.putString("gcm.n.body_loc_key", "noSuchString");
        // A resource name that does not exist also gives null instead of throwing.
        assertNull(new PluginHost(unknownKey).getLocalizedParam(resources, "android", "gcm.n.body"));
    }

    @Test
    public void parsesTypedParams() {
        Bundle bundle = new Bundle();
        bundle.putString("seven", "7");
        bundle.putString("x", "x");
        bundle.putString("upper", "TRUE");
        bundle.putString("yes", "yes");
        bundle.putString("json", "[1,");
        PluginHost params = new PluginHost(bundle);
        assertEquals(Integer.valueOf(7), params.getIntParam("seven"));
        // A value that is not a number gives null, not an exception.
        assertNull(params.getIntParam("x"));
        // "TRUE" in capitals parses as true, while "yes" below is false, not an error.
        assertTrue(params.getBooleanParam("upper"));
        assertFalse(params.getBooleanParam("yes"));
        // Truncated JSON gives null instead of a parse exception.
        assertNull(params.getJsonArrayParam("json"));
    }
}
