package d1;

/** Stand-in for the media player library's cue group of the listener's g callback. */
public final class l_2 {
}
