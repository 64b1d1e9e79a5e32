/*
 * Pairs a Java type with its field tag. Instances are built only through of, because the
 * constructor is private.
 */
package unnamed;

public final class FieldProperties {
    public final Class type;
    public final FieldTag tag;

    private FieldProperties(Class type, FieldTag tag) {
        this.type = type;
        this.tag = tag;
    }

    public static FieldProperties of(Class type, FieldTag tag) {
        return new FieldProperties(type, tag);
    }
}
