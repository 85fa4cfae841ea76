/*
 * Holds one resource font's five values exactly as passed; a FontFamily groups these objects in
 * its fonts array.
 */
package app.runnables;

/** A font of a family: its collection index, file name, weight, slant and resource id. */
public final class FontInfo {
    public final int ttcIndex;
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    /**
     * Nothing here checks a range: weight, index and resource id may be any int.
     */
    public FontInfo(int ttcIndex, String fileName, int weight, boolean italic, int resourceId) {
        this.ttcIndex = ttcIndex;
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
