/*
 * Keeps a public read position that every read and skip advances. No bounds are checked, so
 * reading past the array throws ArrayIndexOutOfBoundsException.
 */
package app.media;

/** Reads big-endian and sync-safe integers from a byte array. */
public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(int size) {
        this(new byte[size]);
    }

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** A three-byte big-endian integer, as an ID3 header starts with ("ID3" reads 0x494433). */
    public int readInt() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Four bytes of seven bits each, most significant first. */
    public int readSynchSafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // For example, bytes 00 00 02 01 give (2 << 7) | 1 = 257. Masking the top bit keeps
            // the result within 28 bits and never negative.
            value = (value << 7) | (readUnsignedByte() & 0x7F);
        }
        return value;
    }
}
