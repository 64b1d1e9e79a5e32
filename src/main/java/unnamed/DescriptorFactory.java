package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DescriptorFactory {
    /** The descriptor maps the field's type to its tag. */
    public static Map describe(FieldProperties properties) {
        return Collections.singletonMap(properties.type, properties.tag);
    }
}
