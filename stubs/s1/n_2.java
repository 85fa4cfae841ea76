package s1;

/** Stand-in for the media player library's HLS source: its playlist tracker (x). */
public final class n_2 {
    public final t1.c_2 x;

    public n_2(t1.c_2 tracker) {
        this.x = tracker;
    }
}
