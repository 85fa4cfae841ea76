package androidx.work;

import java.util.UUID;

/** Stand-in for the background-work library's worker: startWork runs doWork and completes a future with its result. */
public abstract class Worker {
    private final UUID id = UUID.randomUUID();

    public abstract o4.r_2 doWork();

    public final UUID getId() {
        return id;
    }

    public k7.b_2 startWork() {
        z4.i_2 future = new z4.i_2();
        try {
            // doWork runs at once on the calling thread here, unlike the library, which runs it on
            // its background executor.
            future.m(doWork());
        } catch (Throwable th) {
            future.k(th);
        }
        return future;
    }
}
