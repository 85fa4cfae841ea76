package d1;

/** Stand-in for the media player library's playback parameters of the listener's f callback. */
public final class t0_2 {
}
