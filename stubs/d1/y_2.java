package d1;

/** Stand-in for the media player library's clipping configuration (no clipping). */
public final class y_2 {
    public y_2(w_2 builder) {
    }
}
