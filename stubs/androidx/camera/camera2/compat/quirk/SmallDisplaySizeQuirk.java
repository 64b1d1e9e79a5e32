// Stand-in for the camera library's device quirk of this name, which no registry serves: a plain
// marker class that a device's quirk set may hold.
package androidx.camera.camera2.compat.quirk;

public class SmallDisplaySizeQuirk {
}
