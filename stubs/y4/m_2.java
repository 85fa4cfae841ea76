package y4;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.task.TaskRunnable;

/** Stand-in for the background-work library's serial executor: runs one task after another on x. */
public final class m_2 implements Executor {
    public final Object z = new Object();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Executor x;
    private Runnable active;

    public m_2(Executor executor) {
        x = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (z) {
            queue.add(new TaskRunnable(task, 9, this));
            if (active == null) {
                b();
            }
        }
    }

    /** Hands the next queued task to x; called under z. */
    public void b() {
        active = queue.poll();
        if (active != null) {
            x.execute(active);
        }
    }
}
