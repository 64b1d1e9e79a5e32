package unnamed;

import java.util.ArrayList;

public final class QuirkSet extends ArrayList {
    /** Returns the quirk of the given class in this set, or null. */
    public Object get(Class quirkClass) {
        for (Object quirk : this) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
