/*
 * A video stabilization feature that also records its mode, which toString appends, for example
 * VIDEO_STABILIZATION(ON).
 */
package unnamed;

public class StabilizationFeature extends CameraFeature {
    public final StabilizationMode mode;

    public StabilizationFeature(StabilizationMode mode) {
        super(FeatureType.VIDEO_STABILIZATION);
        this.mode = mode;
    }

    @Override
    public String toString() {
        return super.toString() + "(" + mode + ")";
    }
}
