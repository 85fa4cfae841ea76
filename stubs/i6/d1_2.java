package i6;

/** Plain stand-in for a Play services client's failed connection: client id a, result b. */
public final class d1_2 {
    public final int a;
    public final g6.b_2 b;

    public d1_2(int clientId, g6.b_2 result) {
        a = clientId;
        b = result;
    }
}
