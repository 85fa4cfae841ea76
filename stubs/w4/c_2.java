package w4;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the background-work library's foreground dispatcher: B holds the tracked specs and
 * C their tracking jobs, both by key and under lock y.
 */
public final class c_2 {
    public final p4.f0_2 w;
    public final Object x;
    public final Object y = new Object();
    public final Map<Object, x4.p_2> B = new HashMap<>();
    public final Map<Object, xd.c1_2> C = new HashMap<>();
    public final t4.k_2 D;

    public c_2(p4.f0_2 manager, a5.c_2 executor, t4.k_2 tracker) {
        w = manager;
        x = executor;
        D = tracker;
    }
}
