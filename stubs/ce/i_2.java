package ce;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.task.TaskRunnable;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the coroutine dispatcher that limits parallelism: blocks wait in a queue and at
 * most z workers (TaskRunnable loops) run them on dispatcher y.
 */
public final class i_2 extends xd.w_2 {
    public final xd.w_2 y;
    private final int z;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private int workers;

    public i_2(xd.w_2 dispatcher, int parallelism) {
        super(null);
        y = dispatcher;
        z = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (this) {
            if (workers >= z) {
                return;
            }
            workers++;
        }
        Runnable task = E();
        if (task != null) {
            y.B(this, new TaskRunnable(this, 1, task));
        }
    }

    /** The next queued block, or null once the queue is empty (and the worker is let go). */
    public Runnable E() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (this) {
                workers--;
                if (queue.isEmpty()) {
                    return null;
                }
                workers++;
            }
        }
    }
}
