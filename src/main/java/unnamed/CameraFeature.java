package unnamed;

import java.util.Collections;

public class CameraFeature {
    private final FeatureType type;

    public CameraFeature(FeatureType type) {
        this.type = type;
    }

    public FeatureType getType() {
        return type;
    }

    /** Asks the camera whether it supports this feature with the request's use cases. */
    public boolean isSupported(CameraInfoSource cameraInfo, FeatureGroupRequest request) {
        return cameraInfo.isSupported(Collections.singleton(this), request.useCases);
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
