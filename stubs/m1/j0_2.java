package m1;

/** Stand-in for the media player library's media source holder: its timeline (b). */
public final class j0_2 {
    public d1.c1_2 b;
}
