/*
 * Encodes one value using the given encoder context.
 */
package unnamed;

public interface ObjectEncoder {
    void encode(Object value, EncoderContext context);
}
