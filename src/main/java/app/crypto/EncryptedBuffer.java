/*
 * Wraps the platform MediaCodec.CryptoInfo that describes how one input buffer is encrypted.
 */
package app.crypto;

import android.media.MediaCodec;

/** An encrypted input buffer's crypto info. */
public final class EncryptedBuffer {
    public final MediaCodec.CryptoInfo info;

    public EncryptedBuffer(MediaCodec.CryptoInfo info) {
        this.info = info;
    }
}
