/*
 * Bundles the four settings JsonWriter's constructor takes, with the same meanings: the
 * exact-class encoder maps for objects and for plain values, the fallback encoder, and whether add
 * drops null fields.
 */
package app.json;

import java.util.Map;

/** The encoders by class, the encoder for any other class, and whether null fields are left out. */
public final class WriterOptions {
    public final Map<Class<?>, Encoder> objectEncoders;
    public final Map<Class<?>, Encoder> valueEncoders;
    public final Encoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public WriterOptions(Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders, Encoder fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
