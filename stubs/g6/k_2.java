package g6;

/** Stand-in for a renamed Play services callback holder: w_3 is what it calls. */
public class k_2 {
    public Object w_3;

    public k_2(Object callback) {
        w_3 = callback;
    }
}
