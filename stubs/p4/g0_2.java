package p4;

import androidx.work.Worker;

/**
 * Stand-in for the background-work library's worker wrapper: M is the worker's result future, C
 * the result taken from it, and N completes with C once the work has finished (b()).
 */
public final class g0_2 {
    public static final String O = "WM-WorkerWrapper";

    public final z4.i_2 M = new z4.i_2();
    public final z4.i_2 N = new z4.i_2();
    public final x4.p_2 z;
    public final Worker A;
    public o4.r_2 C;

    public g0_2(x4.p_2 spec, Worker worker) {
        z = spec;
        A = worker;
    }

    public void b() {
        N.m(C);
    }
}
