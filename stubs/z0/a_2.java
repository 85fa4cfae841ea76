/*
 * Unlike the library's task, this holds state only and runs no background load.
 */
package z0;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the loader's load task of loader A: y once cancelled, x its state (1 pending, 2 running, 3 finished). */
public final class a_2 {
    public final AtomicBoolean y = new AtomicBoolean();
    public volatile int x = 1;
    public final b_2 A;

    public a_2(b_2 loader) {
        A = loader;
    }
}
