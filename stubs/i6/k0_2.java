package i6;

/** Plain stand-in for the Play services API manager's holder of one API: w is its last connection failure. */
public final class k0_2 {
    public g6.b_2 w;

    public void l(g6.b_2 result, Exception exception) {
        w = result;
    }
}
