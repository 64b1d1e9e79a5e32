package unnamed;

/** The quirks that apply to this device. Robolectric's device has none, so the set starts empty. */
public final class DeviceQuirkRegistry {
    public static QuirkSet quirks = new QuirkSet();

    public static QuirkSet getQuirks() {
        return quirks;
    }
}
