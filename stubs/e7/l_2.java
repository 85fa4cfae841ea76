package e7;

import java.util.ArrayDeque;

/** Stand-in for the Play services task's listener queue: each listener is told once the task is complete. */
public final class l_2 {
    private final ArrayDeque<k_2> queue = new ArrayDeque<>();

    public synchronized void b(k_2 listener) {
        queue.add(listener);
    }

    private synchronized k_2 next() {
        return queue.poll();
    }

    /** Tells and drops every queued listener. */
    public void a(m_2 task) {
        // Nothing here keeps two callers from draining the queue at the same time, while the
        // library's queue lets only one flush run at once.
        for (k_2 listener = next(); listener != null; listener = next()) {
            listener.a(task);
        }
    }
}
