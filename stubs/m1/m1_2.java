package m1;

/**
 * Stand-in for the media player library's playback info: timeline (a), playing period (b),
 * requested position (d, us), parameters (o), position (s) and buffered position (q) in us,
 * loading period (k).
 */
public final class m1_2 {
    public d1.c1_2 a = new d1.c1_2();
    public y1.f0_2 b = new y1.f0_2(new Object(), -1);
    public long d;
    public d1.r0_2 o = new d1.r0_2(1.0f, 1.0f);
    public long s;
    public long q;
    public y1.f0_2 k = b;
}
