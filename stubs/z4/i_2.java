package z4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the background-work library's settable future. w is null while pending, an a_2
 * once cancelled; it completes once and then runs each listener on its executor.
 */
public class i_2 implements k7.b_2 {
    private static final Object NULL = new Object();

    public volatile Object w;

    private final List<Object[]> listeners = new ArrayList<>();

    private static final class Thrown {
        final Throwable cause;

        Thrown(Throwable cause) {
            this.cause = cause;
        }
    }

    public boolean m(Object value) {
        return set(value == null ? NULL : value);
    }

    /**
     * Null is accepted here; the library rejects it.
     */
    public boolean k(Throwable failure) {
        return set(new Thrown(failure));
    }

    /** Completes the same way as other, once other is done. */
    public boolean l(k7.b_2 other) {
        if (w != null) {
            return false;
        }
        // The library marks this future as set from other, so later m, k or l calls fail and
        // cancelling it cancels other; here it stays settable until other completes.
        other.a(() -> {
            try {
                m(other.get());
            } catch (ExecutionException e) {
                k(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable th) {
                k(th);
            }
        }, Runnable::run);
        return true;
    }

    private boolean set(Object state) {
        List<Object[]> ready;
        synchronized (this) {
            if (w != null) {
                return false;
            }
            w = state;
            notifyAll();
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        // An executor that throws stops the remaining listeners here; the library logs the error
        // and goes on.
        for (Object[] listener : ready) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (w == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return set(new a_2());
    }

    @Override
    public boolean isCancelled() {
        return w instanceof a_2;
    }

    @Override
    public boolean isDone() {
        return w != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (w == null) {
            wait();
        }
        return value();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (w == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return value();
    }

    private Object value() throws ExecutionException {
        if (w instanceof a_2) {
            throw new CancellationException("Task was cancelled.");
        }
        if (w instanceof Thrown) {
            throw new ExecutionException(((Thrown) w).cause);
        }
        return w == NULL ? null : w;
    }
}
