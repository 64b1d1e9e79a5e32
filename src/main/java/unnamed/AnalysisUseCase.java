/*
 * A camera use case fixed to the image analysis type.
 */
package unnamed;

public class AnalysisUseCase extends CameraUseCase {
    public AnalysisUseCase() {
        super(UseCaseType.IMAGE_ANALYSIS);
    }
}
