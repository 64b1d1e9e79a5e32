/*
 * An immutable holder of three ints and two booleans. All five are set once in the constructor and
 * read through public final fields.
 */
package unnamed;

public final class ConfigSnapshot {
    public final int first;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int second;
    public final int third;

    public ConfigSnapshot(int first, boolean firstFlag, boolean secondFlag, int second, int third) {
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
        this.third = third;
    }
}
