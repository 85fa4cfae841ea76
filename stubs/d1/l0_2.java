package d1;

/** Stand-in for the media player library's media metadata; I is the empty one. */
public final class l0_2 {
    public static final l0_2 I = new l0_2();
}
