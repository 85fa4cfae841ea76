/*
 * Runs tasks passed to a() through a y4.m_2 over the given executor, and b wraps that same y4.m_2
 * in an xd.w_2.
 */
package a5;

import java.util.concurrent.Executor;

/** Stand-in for the background-work library's task executor: one task at a time, also as dispatcher b. */
public final class c_2 {
    private final y4.m_2 serial;
    public final xd.w_2 b;

    public c_2(Executor background) {
        serial = new y4.m_2(background);
        b = new xd.w_2(serial);
    }

    public void a(Runnable task) {
        serial.execute(task);
    }
}
