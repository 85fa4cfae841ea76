package g2;

/** Stand-in for the media player library's seek map. */
public final class c0_2 {
}
