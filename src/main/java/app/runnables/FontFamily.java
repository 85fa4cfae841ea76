/*
 * Holds a resource font family as the array of its fonts, stored as given.
 */
package app.runnables;

/** A font family from resources: its fonts. */
public final class FontFamily {
    public final FontInfo[] fonts;

    public FontFamily(FontInfo[] fonts) {
        this.fonts = fonts;
    }
}
