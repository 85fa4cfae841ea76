package m1;

/** Stand-in for the media player library's internal player. */
public final class r0_2 {
}
