package d1;

/** Stand-in for the media player library's track group: its track type (c, 1 audio, 2 video, 3 text) and formats (d). */
public final class d1_2 {
    public final int c;
    public final t_2[] d;

    public d1_2(int type, t_2... formats) {
        this.c = type;
        this.d = formats;
    }
}
