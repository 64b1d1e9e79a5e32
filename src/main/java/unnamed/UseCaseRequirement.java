package unnamed;

/** The use cases that a feature needs and that a request lacks. */
public final class UseCaseRequirement {
    public final String useCases;
    public final CameraFeature feature;

    public UseCaseRequirement(String useCases, CameraFeature feature) {
        this.useCases = useCases;
        this.feature = feature;
    }

    @Override
    public String toString() {
        return feature + " requires " + useCases;
    }
}
