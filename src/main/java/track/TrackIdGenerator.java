/*
 * Counts track ids up from 0 and keeps their text form in step.
 */
package track;

/** Hands out track ids 0, 1, 2, ...; formatId is the current id as text. */
public final class TrackIdGenerator {
    /**
     * Starts at -1 so the first generateNewId gives 0 and "0".
     */
    public int trackId = -1;
    public String formatId;

    public void generateNewId() {
        trackId++;
        formatId = Integer.toString(trackId);
    }

    public void requireInitialized() {
        // formatId is null until the first generateNewId, so this throws until then.
        if (formatId == null) {
            throw new IllegalStateException("generateNewId() must be called before the id is read");
        }
    }
}
