package s1;

/** Stand-in for the media player library's HLS stream wrapper: its callback (y). */
public final class t_2 {
    public final g6.k_2 y;

    public t_2(g6.k_2 callback) {
        this.y = callback;
    }
}
