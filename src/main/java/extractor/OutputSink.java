/*
 * Keeps one TrackSink per track id, made on first request.
 */
package extractor;

import java.util.HashMap;
import java.util.Map;

/** Where an extractor puts its tracks: one sink per track id. */
public final class OutputSink {
    public final Map<Integer, TrackSink> tracks = new HashMap<>();

    /** The sink of the track with this id, made with the given track type on first use. */
    public TrackSink track(int id, int type) {
        // computeIfAbsent uses type only on the first call: track(1, 3) then track(1, 2) returns
        // the same sink, still of type 3.
        return tracks.computeIfAbsent(id, key -> new TrackSink(type));
    }
}
