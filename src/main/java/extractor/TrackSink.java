/*
 * Holds a track's type and format; format is null until setFormat, which replaces any earlier one.
 */
package extractor;

import format.TrackFormat;

/** One track of an extractor's output: its type (3 is text) and its format once known. */
public final class TrackSink {
    public final int type;
    public TrackFormat format;

    public TrackSink(int type) {
        this.type = type;
    }

    public void setFormat(TrackFormat format) {
        this.format = format;
    }
}
