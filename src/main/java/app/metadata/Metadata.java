/*
 * Holds the decoded entries as given, without copying the list. Each Entry keeps its own byte
 * array, which the decoder copies out of the tag.
 */
package app.metadata;

import java.util.List;

/** The entries of a media tag, in tag order. */
public final class Metadata {
    public final List<Entry> entries;

    public Metadata(List<Entry> entries) {
        this.entries = entries;
    }

    /** A frame: its id and body, and the body's text for a text frame (else null). */
    public static final class Entry {
        public final String id;
        public final String text;
        public final byte[] data;

        public Entry(String id, String text, byte[] data) {
            this.id = id;
            this.text = text;
            this.data = data;
        }
    }
}
