package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FeatureLists {
    /** The required features first, then the chosen ones in order. */
    public static LinkedHashSet getFeatureListResolvedByPriority(Set required, List chosen) {
        LinkedHashSet features = new LinkedHashSet(required);
        features.addAll(chosen);
        return features;
    }
}
