/*
 * A chosen collection of camera features with an int kind, which the validator checks against a
 * request's use cases.
 */
package unnamed;

import java.util.Collection;

public final class FeatureSelection {
    public final int kind;
    public final Collection features;

    public FeatureSelection(int kind, Collection features) {
        this.kind = kind;
        this.features = features;
    }
}
