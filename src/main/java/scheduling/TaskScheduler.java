package scheduling;

/** Schedules stored tasks. */
public interface TaskScheduler {
}
