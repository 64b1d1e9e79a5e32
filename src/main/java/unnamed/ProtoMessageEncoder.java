/*
 * Registers a tag-1 field descriptor for ProtoMessage when the class loads; encode accepts no
 * value, throwing NullPointerException for null and ClassCastException otherwise.
 */
package unnamed;

public final class ProtoMessageEncoder implements ObjectEncoder {
    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    static {
        DescriptorFactory.describe(FieldProperties.of(ProtoMessage.class, new FieldTag(1, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, EncoderContext context) {
        if (value == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
