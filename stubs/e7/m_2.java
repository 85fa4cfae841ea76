package e7;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services task: completes once with a result, a failure or a cancellation
 * (d) and then tells the listeners queued in b.
 */
public final class m_2 {
    private final Object lock = new Object();
    public final l_2 b = new l_2();
    private boolean complete;
    public volatile boolean d;
    private Object result;
    private Exception failure;

    public void m(Object value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        b.a(this);
    }

    public void l(Exception exception) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            failure = exception;
        }
        b.a(this);
    }

    /** Cancels the task unless it is complete. */
    public boolean n() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            d = true;
        }
        b.a(this);
        return true;
    }

    private void checkNotComplete() {
        if (complete) {
            // A second completion throws a plain IllegalStateException here, while the library's
            // task throws DuplicateTaskCompletionException, a subclass of it.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public Exception f() {
        synchronized (lock) {
            return failure;
        }
    }

    /** The result; a failed task throws f_2 with its failure, a cancelled one CancellationException. */
    public Object g() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (failure != null) {
                throw new f_2(failure);
            }
            return result;
        }
    }

    /** Adds a success listener that runs on executor. */
    public m_2 c(Executor executor, e_2 listener) {
        b.b(new k_2(executor, listener));
        p();
        return this;
    }

    /** Tells the queued listeners if the task is complete. */
    public void p() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }
}
