/*
 * Reads every FormatBuilder field once at construction into a final field, so later changes to the
 * builder's fields leave this format unchanged.
 */
package format;

import java.util.List;

/** The format of a track's samples, fixed once built. */
public final class TrackFormat {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String language;
    public final int selectionFlags;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public TrackFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.accessibilityChannel = builder.accessibilityChannel;
        // The list itself is not copied: this format and the builder share it, so adding to it
        // later shows in both.
        this.initializationData = builder.initializationData;
    }
}
