package m1;

/** Stand-in for the media player library's playback info update: acknowledged operations (b), a discontinuity (d) with its reason (e), the info (f). */
public final class o0_2 {
    public int b;
    public boolean d;
    public int e;
    public final m1_2 f;

    public o0_2(m1_2 info) {
        this.f = info;
    }
}
