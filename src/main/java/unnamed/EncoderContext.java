/*
 * An empty interface passed to encoders alongside each value.
 */
package unnamed;

public interface EncoderContext {
}
