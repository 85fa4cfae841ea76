package x4;

/** Stand-in for a renamed class; here the holder of one value (y_3) in a chain (z) of a toString helper. */
public class u_2 {
    public Object z;
    public Object y_3;

    public u_2(int kind, int unused) {
    }
}
