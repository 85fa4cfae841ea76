package g6;

/** Stand-in for a renamed library class; in the HLS role the callback of its owner (w_3). */
public final class k_2 {
    public final Object w_3;

    public k_2(Object owner) {
        this.w_3 = owner;
    }
}
