package app.runnables;

/** A font of a family: its resource id (ttcIndex), file name, weight and slant. */
public final class FontInfo {
    public final int ttcIndex;
    public final String fileName;
    public final int weight;
    public final boolean italic;

    public FontInfo(int ttcIndex, String fileName, int weight, boolean italic) {
        this.ttcIndex = ttcIndex;
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
    }
}
