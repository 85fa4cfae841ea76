package e7;

import java.util.concurrent.Executor;

import app.task.TaskRunnable;

/**
 * Stand-in for the Play services task's listener entries. As a listener entry, y is its lock and z
 * the listener (cleared to stop it); once the task completes it runs the listener on its executor.
 * As the step of a success continuation, y is the continuation and z the task it completes.
 */
public final class k_2 implements b_2, d_2, e_2 {
    private static final int CANCELED = 0;
    private static final int COMPLETE = 18;
    private static final int FAILURE = 19;
    private static final int SUCCESS = 20;
    private static final int CONTINUATION = 21;

    private final Executor executor;
    private final int kind;
    public final Object y;
    public Object z;

    public k_2(Executor executor, c_2 listener) {
        this(executor, new Object(), listener, COMPLETE);
    }

    public k_2(Executor executor, d_2 listener) {
        this(executor, new Object(), listener, FAILURE);
    }

    public k_2(Executor executor, e_2 listener) {
        this(executor, new Object(), listener, SUCCESS);
    }

    public k_2(Executor executor, b_2 listener) {
        this(executor, new Object(), listener, CANCELED);
    }

    public k_2(Executor executor, g_2 continuation, m_2 next) {
        this(executor, continuation, next, CONTINUATION);
    }

    private k_2(Executor executor, Object y, Object z, int kind) {
        this.executor = executor;
        this.y = y;
        this.z = z;
        this.kind = kind;
    }

    /** Told once the task is complete. */
    public void a(m_2 task) {
        boolean failed = task.d || task.f() != null;
        if (kind == FAILURE && (task.d || !failed) || kind == SUCCESS && failed || kind == CANCELED && !task.d) {
            return;
        }
        executor.execute(kind != CANCELED ? new TaskRunnable(this, kind, task) : () -> {
            synchronized (y) {
                if (z != null) {
                    ((b_2) z).m();
                }
            }
        });
    }

    @Override
    public void o(Object result) {
        ((m_2) z).m(result);
    }

    @Override
    public void w(Exception failure) {
        ((m_2) z).l(failure);
    }

    @Override
    public void m() {
        ((m_2) z).n();
    }
}
