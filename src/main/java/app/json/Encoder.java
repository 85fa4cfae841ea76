/*
 * Implementations write through the same JsonWriter they receive, so nested values recurse through
 * writeObject.
 */
package app.json;

import java.io.IOException;

/**
 * Writes one value through the writer: an object encoder adds its fields with JsonWriter.add, a
 * value encoder writes one plain value with JsonWriter.writeObject.
 */
public interface Encoder {
    void encode(Object value, JsonWriter writer) throws IOException;
}
