/*
 * Lets the closest-font search read weight and slant from any font object.
 */
package app.typeface;

/** Reads a font's weight and slant, for PlatformDelegate.findClosest. */
public interface FontCriteria {
    int weight(Object font);

    boolean isItalic(Object font);
}
