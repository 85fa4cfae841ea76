package d1;

/** Stand-in for the media player library's track format: label (b), language (d), width (v), height (w). */
public final class t_2 {
    public final String b;
    public final String d;
    public final String sampleMimeType;
    public final int v;
    public final int w;

    public t_2(String label, String language, String sampleMimeType, int width, int height) {
        this.b = label;
        this.d = language;
        this.sampleMimeType = sampleMimeType;
        this.v = width;
        this.w = height;
    }
}
