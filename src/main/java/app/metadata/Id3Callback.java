/*
 * Filters frames by their four-character id; returning true keeps the frame.
 */
package app.metadata;

/** Chooses the ID3 frames to decode. */
public interface Id3Callback {
    boolean accept(String frameId);
}
