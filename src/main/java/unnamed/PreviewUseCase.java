/*
 * A camera use case fixed to the preview type.
 */
package unnamed;

public class PreviewUseCase extends CameraUseCase {
    public PreviewUseCase() {
        super(UseCaseType.PREVIEW);
    }
}
