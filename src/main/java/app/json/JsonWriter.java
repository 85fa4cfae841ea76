/*
 * Wraps the platform android.util.JsonWriter around out and dispatches each value by type,
 * recursing through writeObject and add so that encoders and containers nest. Callers write their
 * values, then call finish to flush; out itself is not closed here.
 */
package app.json;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes JSON to out: strings, numbers, booleans, maps and collections directly, any other object
 * through the encoder registered for its class, else the fallback encoder.
 */
public final class JsonWriter {
    public final Writer out;
    private final android.util.JsonWriter json;
    private final Map<Class<?>, Encoder> objectEncoders;
    private final Map<Class<?>, Encoder> valueEncoders;
    private final Encoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonWriter(Writer out, Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders, Encoder fallbackEncoder, boolean ignoreNullValues) {
        this.out = out;
        this.json = new android.util.JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void writeObject(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof String) {
            json.value((String) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become strings through String.valueOf, so a null key is written as the name
                // null. Values go through add and so obey ignoreNullValues.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            json.endObject();
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection<?>) value) {
                // Collection items bypass add, so null items are always written as JSON null.
                writeObject(item);
            }
            json.endArray();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else if (objectEncoders.containsKey(value.getClass())) {
            // The object brackets are written here, so an object encoder only adds fields.
            json.beginObject();
            objectEncoders.get(value.getClass()).encode(value, this);
            json.endObject();
        } else {
            fallbackEncoder.encode(value, this);
        }
    }

    /** Adds a field to the object being written; a null one is left out when so set. */
    public JsonWriter add(String name, Object value) throws IOException {
        if (value != null || !ignoreNullValues) {
            json.name(name);
            writeObject(value);
        }
        return this;
    }

    public void finish() throws IOException {
        json.flush();
    }
}
