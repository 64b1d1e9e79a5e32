/*
 * A HashMap tagged with an int kind.
 */
package unnamed;

import java.util.HashMap;

public final class IdMap extends HashMap {
    public final int kind;

    public IdMap(int kind) {
        this.kind = kind;
    }
}
