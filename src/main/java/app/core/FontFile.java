/*
 * An immutable description of one font file: its location, its weight value and whether it is
 * italic.
 */
package app.core;

import android.net.Uri;

/** A font file: where it is, its weight and slant. */
public final class FontFile {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontFile(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
