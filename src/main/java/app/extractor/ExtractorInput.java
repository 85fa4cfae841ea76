/*
 * Reads advance the peek position and resetPeekPosition rewinds it, so a caller can attempt a
 * parse, fail, and start again from the same spot.
 */
package app.extractor;

import java.io.IOException;

/**
 * A media input read ahead of its position: readFully and skipFully move the peek position,
 * resetPeekPosition puts it back at the position.
 */
public interface ExtractorInput {
    /** Throws EOFException when the input ends first. */
    void readFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    void resetPeekPosition();
}
