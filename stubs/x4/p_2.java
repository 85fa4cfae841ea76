package x4;

import java.util.Set;

/** Stand-in for the background-work library's work spec: id a, worker class c and its constraints. */
public final class p_2 {
    public final String a;
    public final String c;
    public final Set<String> d;

    public p_2(String id, String workerClassName, Set<String> constraints) {
        a = id;
        c = workerClassName;
        d = constraints;
    }

    /** Whether the spec has constraints. */
    public boolean b() {
        return !d.isEmpty();
    }
}
