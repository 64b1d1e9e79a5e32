/*
 * Tells whether a use case has the video capture type.
 */
package unnamed;

public final class UseCaseChecks {
    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase.type == UseCaseType.VIDEO_CAPTURE;
    }
}
