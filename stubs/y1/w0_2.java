package y1;

/** Plain stand-in for the media player library's progressive media period: E takes its seek map (nothing is read from it). */
public final class w0_2 {
    public void E(g2.c0_2 seekMap) {
    }
}
