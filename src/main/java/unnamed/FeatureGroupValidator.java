package unnamed;

public final class FeatureGroupValidator {
    /**
     * Throws IllegalArgumentException when a selected feature needs a use case that the request
     * lacks, and FeatureCheckException when the camera refuses the selection.
     */
    public static void validate(CameraInfoSource cameraInfo, FeatureGroupRequest request, FeatureSelection selection) {
        for (Object feature : selection.features) {
            UseCaseRequirement requirement = PluginHost.buildCaptureConfig((CameraFeature) feature, request.useCases);
            if (requirement != null) {
                throw new IllegalArgumentException("Missing use case: " + requirement);
            }
        }
        if (!cameraInfo.isSupported(selection.features, request.useCases)) {
            throw new FeatureCheckException("Unsupported features: " + selection.features);
        }
    }
}
