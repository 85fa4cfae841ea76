package q4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the background-work library's scheduler: keeps the specs it is given, in order. */
public final class b_2 {
    public final List<x4.p_2> b = new ArrayList<>();

    public void a(x4.p_2... specs) {
        synchronized (b) {
            // Only stores specs; GreedyScheduler starts or tracks them.
            Collections.addAll(b, specs);
        }
    }
}
