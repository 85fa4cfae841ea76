/*
 * Declares the codec input operations. Secure buffers carry their crypto info in an
 * EncryptedBuffer, while plain ones pass only index, size, flags and presentation time.
 */
package app.codec;

import android.os.Bundle;

import app.crypto.EncryptedBuffer;

/** Takes a codec's input buffers. */
public interface CodecSink {
    void start();

    void queueInputBuffer(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInputBuffer(int index, EncryptedBuffer encryptedBuffer, long presentationTimeUs, int flags);

    void setParameters(Bundle bundle);

    void flush();

    void shutdown();

    void waitUntilIdle();
}
