package d1;

/** Stand-in for the media player library's video size (0 x 0 while unknown). */
public final class o1_2 {
    public final int width;
    public final int height;

    public o1_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
