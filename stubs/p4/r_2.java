package p4;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the background-work library's processor: the specs of running work by id. */
public final class r_2 {
    public final Map<String, x4.p_2> a = new HashMap<>();

    /** The running spec with this id, or null. */
    public x4.p_2 c(String id) {
        synchronized (a) {
            return a.get(id);
        }
    }
}
