package g1;

import java.util.concurrent.Executor;

/** Stand-in for the media player library's network type monitor: its executor (y) and the last network type reported (f). */
public final class z_2 {
    public final Executor y;
    public int networkType;

    public z_2(Executor executor) {
        this.y = executor;
    }

    public void f(int networkType) {
        // The library's monitor also tells its listeners when the type changes; this one only
        // stores it.
        this.networkType = networkType;
    }
}
