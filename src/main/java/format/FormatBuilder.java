/*
 * Every field is public and starts null or 0, so callers set only what they know before handing
 * the builder to TrackFormat.
 */
package format;

import java.util.List;

/** The fields of a track format being built; a TrackFormat copies them. */
public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String language;
    public int selectionFlags;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
