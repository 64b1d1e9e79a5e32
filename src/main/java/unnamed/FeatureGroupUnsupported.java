/*
 * The unsupported outcome. It has one shared instance, so results are compared by identity.
 */
package unnamed;

public final class FeatureGroupUnsupported extends FeatureGroupResult {
    public static final FeatureGroupUnsupported INSTANCE = new FeatureGroupUnsupported();
}
