package y1;

/** Stand-in for the media player library's media load data. */
public final class l0_2 {
}
