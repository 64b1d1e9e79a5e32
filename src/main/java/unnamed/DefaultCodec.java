/*
 * An info factory with an int kind; SHARED is the kind 0 instance.
 */
package unnamed;

public final class DefaultCodec implements InfoFactory {
    public static final DefaultCodec SHARED = new DefaultCodec(0);

    public final int kind;

    public DefaultCodec(int kind) {
        this.kind = kind;
    }
}
