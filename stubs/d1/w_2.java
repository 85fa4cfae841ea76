package d1;

/** Stand-in for the media player library's clipping configuration builder (no clipping). */
public final class w_2 {
}
