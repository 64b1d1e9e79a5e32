/*
 * The supported outcome, which carries the feature selection that was resolved.
 */
package unnamed;

public final class FeatureGroupSupported extends FeatureGroupResult {
    public final FeatureSelection selection;

    public FeatureGroupSupported(FeatureSelection selection) {
        this.selection = selection;
    }
}
