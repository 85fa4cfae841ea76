package e7;

/** Stand-in for the Play services task executors: b runs listeners at once on the completing thread. */
public final class i_2 {
    public static final y4.o_2 b = new y4.o_2();

    private i_2() {
    }
}
