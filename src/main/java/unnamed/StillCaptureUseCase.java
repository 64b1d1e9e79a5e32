/*
 * A camera use case fixed to the image capture type.
 */
package unnamed;

public class StillCaptureUseCase extends CameraUseCase {
    public StillCaptureUseCase() {
        super(UseCaseType.IMAGE_CAPTURE);
    }
}
