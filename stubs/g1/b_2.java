package g1;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for renamed library helpers: a work spec's key and a done future's value. */
public final class b_2 {
    private b_2() {
    }

    /** The key a spec is tracked under: its id. */
    public static Object l(x4.p_2 spec) {
        return spec.a;
    }

    /** The value of a future that is done, waiting through interrupts; a pending one is an error. */
    public static Object n(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
