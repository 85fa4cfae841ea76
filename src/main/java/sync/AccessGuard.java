package sync;

/** Guards a critical section of the event store. */
public interface AccessGuard {
}
