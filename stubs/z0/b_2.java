package z0;

/** Stand-in for the loader: task h, cancelling task i, abandoned d, listener b. */
public final class b_2 {
    public c_2 b;
    public boolean d;
    public a_2 h;
    public a_2 i;

    /** Starts the pending task once no task is being cancelled. */
    public void b() {
        if (i == null && h != null && h.x == 1) {
            // The library instead submits h to its executor; this stub only changes the state.
            h.x = 2;
        }
    }
}
