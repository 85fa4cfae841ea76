package d1;

/** Stand-in for the media player library's timeline (a listener argument). */
public final class i1_2 {
}
