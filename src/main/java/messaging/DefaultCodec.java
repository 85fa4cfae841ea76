/*
 * Encodes message values to a ByteBuffer and decodes them back through object streams; both
 * directions pass null straight through and turn stream errors into IllegalArgumentException.
 */
package messaging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

/**
 * Turns message values (null, booleans, numbers, strings, byte arrays, lists and maps of them) into
 * bytes and back, with Java serialization. A null message is sent as no bytes (null).
 */
public final class DefaultCodec {
    /**
     * The only instance, since the constructor is private.
     */
    public static final DefaultCodec INSTANCE = new DefaultCodec();

    private DefaultCodec() {
    }

    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            // A null message becomes null bytes, which decodeMessage maps back to null.
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream flushes its buffered bytes before toByteArray reads them; a value
        // that cannot be serialized raises an IOException here.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        } catch (IOException e) {
            throw new IllegalArgumentException("Unsupported value: " + message, e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Copies from the buffer's position to its limit and moves position to the limit, so a
        // buffer can be decoded only once.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A stream error and an unknown class both surface as this one
            // IllegalArgumentException.
            throw new IllegalArgumentException("Message corrupted", e);
        }
    }
}
