/*
 * Bundles the four collaborators that stored tasks are scheduled with; the constructor stores each
 * reference as given and checks none for null.
 */
package scheduling;

import java.util.concurrent.Executor;

import persistence.EventRepository;

import sync.AccessGuard;

/** What scheduling its stored tasks needs: an executor, the event store, a scheduler and a guard. */
public final class TaskInitializer {
    public final Executor executor;
    public final EventRepository repository;
    public final TaskScheduler scheduler;
    public final AccessGuard guard;

    public TaskInitializer(Executor executor, EventRepository repository, TaskScheduler scheduler, AccessGuard guard) {
        this.executor = executor;
        this.repository = repository;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
