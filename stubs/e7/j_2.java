package e7;

import java.util.concurrent.Executor;

import app.task.TaskRunnable;

/**
 * Stand-in for the Play services task's continuation step: once the task it listens to completes,
 * continuation y runs on the executor (TaskRunnable kind 16 for a value, 17 for a task) and its
 * outcome completes z.
 */
public final class j_2 implements b_2, c_2, d_2, e_2 {
    private final Executor executor;
    public final a_2 y;
    public final m_2 z;
    private final int kind;

    public j_2(Executor executor, a_2 continuation, m_2 next, int kind) {
        this.executor = executor;
        y = continuation;
        z = next;
        this.kind = kind;
    }

    @Override
    public void d(m_2 task) {
        executor.execute(new TaskRunnable(this, kind, task));
    }

    @Override
    public void o(Object result) {
        z.m(result);
    }

    @Override
    public void w(Exception failure) {
        z.l(failure);
    }

    @Override
    public void m() {
        z.n();
    }
}
