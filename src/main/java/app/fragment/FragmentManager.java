/*
 * Runs the pending tasks in passes until the list stays empty after a pass.
 */
package app.fragment;

import java.util.ArrayList;

/** Runs the fragment tasks queued in pending. */
public final class FragmentManager {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    /** Runs the queued tasks in order, and then those they queue, until none is left. */
    public void processPendingTasks() {
        while (!pending.isEmpty()) {
            // Snapshotting and clearing first lets a task add to pending while the pass runs;
            // those new tasks run in the next pass.
            ArrayList<Runnable> tasks = new ArrayList<>(pending);
            pending.clear();
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }
}
