package d1;

/** Stand-in for the media player library's media request metadata; d is the empty one. */
public final class e0_2 {
    public static final e0_2 d = new e0_2();
}
