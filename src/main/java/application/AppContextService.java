package application;

/** Holds the application's context. */
public interface AppContextService {
}
