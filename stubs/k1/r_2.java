package k1;

/** Stand-in for the media player library's cache evictor that never evicts. */
public final class r_2 {
}
