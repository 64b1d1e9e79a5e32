/*
 * The four use case types a camera use case can have.
 */
package unnamed;

public enum UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE
}
