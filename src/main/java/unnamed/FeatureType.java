/*
 * The kinds of camera feature; each CameraFeature carries exactly one.
 */
package unnamed;

public enum FeatureType {
    IMAGE_FORMAT,
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    RECORDING_QUALITY
}
