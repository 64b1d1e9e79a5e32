/*
 * A numeric field tag together with how its number is encoded.
 */
package unnamed;

public final class FieldTag {
    public final int tag;
    public final NumberEncoding encoding;

    public FieldTag(int tag, NumberEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
