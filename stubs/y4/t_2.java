package y4;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the background-work library's foreground updater: b holds the foreground info of each work id; a is its task executor. */
public final class t_2 implements o4.k_2 {
    public final Object a;
    /**
     * The library's updater keeps no such map; it hands info to a foreground processor.
     */
    public final Map<UUID, o4.j_2> b = new ConcurrentHashMap<>();

    public t_2(a5.c_2 executor) {
        a = executor;
    }
}
