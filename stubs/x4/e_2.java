package x4;

/** Stand-in for the media player library's audio renderer event dispatcher: its listener (x). */
public final class e_2 {
    public final o1.n_2 x;

    public e_2(o1.n_2 listener) {
        this.x = listener;
    }
}
