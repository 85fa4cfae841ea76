package d1;

/** Stand-in for the media player library's player error of the listener's G callback. */
public final class n0_2 {
}
