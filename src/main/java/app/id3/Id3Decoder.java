/*
 * Parses the 10-byte tag header and skips any extended header. It then walks 10-byte frame headers
 * until padding or the tag's end, copying each accepted frame body into its own array. ByteReader
 * does the integer reads: frame sizes use its sync-safe form in v2.4 and a plain 32-bit form in
 * v2.3.
 */
package app.id3;

import app.media.ByteReader;
import app.metadata.Id3Callback;
import app.metadata.Metadata;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes an ID3v2.3 or v2.4 tag into one metadata entry per frame that the callback (all when
 * null) accepts. Text frames (T...) also give their text.
 */
public final class Id3Decoder {
    private static final Charset[] TEXT_ENCODINGS = {
        StandardCharsets.ISO_8859_1, StandardCharsets.UTF_16, StandardCharsets.UTF_16BE, StandardCharsets.UTF_8
    };
    private final Id3Callback callback;

    public Id3Decoder(Id3Callback callback) {
        this.callback = callback;
    }

    /** Null when the data holds no tag of a version read here. */
    public Metadata decode(int length, byte[] data) {
        ByteReader reader = new ByteReader(data);
        // A header needs 10 bytes: the marker, version, revision, flags and a four-byte sync-safe
        // size.
        if (length < 10 || reader.readInt() != 0x494433) {
            return null;
        }
        int version = reader.readUnsignedByte();
        reader.skipBytes(1);
        int flags = reader.readUnsignedByte();
        // The size excludes the 10-byte header, so that is added back, and end never passes the
        // given length.
        int end = Math.min(length, 10 + reader.readSynchSafeInt());
        if (version != 3 && version != 4) {
            return null;
        }
        if ((flags & 0x40) != 0) {
            // The extended header's size counts itself in v2.4 but not in v2.3.
            reader.skipBytes(version == 4 ? reader.readSynchSafeInt() - 4 : readInt32(reader));
        }
        List<Metadata.Entry> entries = new ArrayList<>();
        // Stops when a frame header no longer fits or a zero byte starts the padding.
        while (end - reader.position >= 10 && data[reader.position] != 0) {
            String id = new String(data, reader.position, 4, StandardCharsets.ISO_8859_1);
            reader.skipBytes(4);
            // For example, size bytes 00 00 01 02 read as 258 in v2.3 but as 130 in v2.4.
            int size = version == 4 ? reader.readSynchSafeInt() : readInt32(reader);
            reader.skipBytes(2);
            int start = reader.position;
            // A negative size, which readInt32 gives when the top bit is set, or a size that
            // overruns end stops decoding and keeps the frames already read.
            if (size < 0 || size > end - start) {
                break;
            }
            reader.skipBytes(size);
            if (callback == null || callback.accept(id)) {
                byte[] body = new byte[size];
                System.arraycopy(data, start, body, 0, size);
                entries.add(new Metadata.Entry(id, text(id, body), body));
            }
        }
        return new Metadata(entries);
    }

    private static int readInt32(ByteReader reader) {
        // Three bytes shifted left by 8, plus a fourth byte, give a four-byte big-endian value.
        return (reader.readInt() << 8) | reader.readUnsignedByte();
    }

    // The first byte names the encoding; trailing terminators are dropped.
    private static String text(String id, byte[] body) {
        // The encoding byte must index TEXT_ENCODINGS; a byte outside 0 to 3 gives null text.
        if (id.charAt(0) != 'T' || body.length == 0 || body[0] < 0 || body[0] > 3) {
            return null;
        }
        String text = new String(body, 1, body.length - 1, TEXT_ENCODINGS[body[0]]);
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\0') {
            end--;
        }
        return text.substring(0, end);
    }
}
