package persistence;

/** Stores events until they are sent. */
public interface EventRepository {
}
