/*
 * Implements Executor over one worker thread, so tasks run in the order they are submitted.
 */
package runtime;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs its tasks one after another, in order, on its own background thread. */
public final class TaskQueue implements Executor {
    /**
     * The worker is a daemon, so pending tasks never keep the process alive, and its thread is
     * named TaskQueue.
     */
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "TaskQueue");
        worker.setDaemon(true);
        return worker;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
