package services;

/** Gives the service registered for a type. */
public interface ServiceProvider {
    <T> T getService(Class<T> type);
}
