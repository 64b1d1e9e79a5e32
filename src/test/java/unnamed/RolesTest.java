/*
 * Checks PluginHost's small static helpers and the payload each integer role code builds. Role 16
 * holds a list whose snapshot is either the shared empty list or a fresh copy, role 11 picks up a
 * registered device quirk, and role 0 builds a composite of two factories in a fixed order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RolesTest {
    @Test
    public void smallStatics() {
        // Digits, '#' and '*' count as dial pad characters; letters and '+' do not.
        for (char c : new char[] {'5', '#', '*'}) {
            assertTrue(PluginHost.isDialPadChar(c));
        }
        assertFalse(PluginHost.isDialPadChar('a'));
        assertFalse(PluginHost.isDialPadChar('+'));
        assertEquals("NONE", PluginHost.noneMode.toString());
        // Repeated calls must return the same instance.
        assertSame(PluginHost.getInstance(), PluginHost.getInstance());
    }

    @Test
    public void snapshotIsSharedEmptyListOrCopy() {
        PluginHost host = new PluginHost(16);
        // An empty list gives the shared Collections.EMPTY_LIST itself, not a new empty list.
        assertSame(Collections.EMPTY_LIST, host.snapshot());
        ((ArrayList) host.payload).add("a");
        List copy = host.snapshot();
        assertEquals(List.of("a"), copy);
        // A non-empty list gives a new list with equal contents, so later changes to payload do
        // not reach the snapshot.
        assertNotSame(host.payload, copy);
    }

    @Test
    public void constructorsBuildRoleState() {
        SmallDisplaySizeQuirk quirk = new SmallDisplaySizeQuirk();
        DeviceQuirkRegistry.quirks.add(quirk);
        try {
            // Role 11 returns the quirk registered in the static registry, while role 7 gets null
            // even with it present.
            assertSame(quirk, new PluginHost(11).payload);
            assertNull(new PluginHost(7).payload);
        } finally {
            // The registry is static, so it is cleared even if an assertion fails, to keep the
            // quirk out of other tests.
            DeviceQuirkRegistry.quirks.clear();
        }
        CompositeInfoFactory composite = (CompositeInfoFactory) new PluginHost(0).payload;
        // Order matters: DefaultCodec.SHARED comes before DEFAULT_HOLDER.
        assertArrayEquals(new InfoFactory[] {DefaultCodec.SHARED, PluginHost.DEFAULT_HOLDER}, composite.factories);
    }

    @Test
    public void protoEncoderThrowsAsDocumented() {
        EncoderContext context = new EncoderContext() {};
        // Null fails with a NullPointerException, and an object of the wrong type with a
        // ClassCastException.
        assertThrows(NullPointerException.class, () -> ProtoMessageEncoder.INSTANCE.encode(null, context));
        assertThrows(ClassCastException.class, () -> ProtoMessageEncoder.INSTANCE.encode("x", context));
    }
}
