package app.providers;

import app.inject.Provider;

/** Provides an object. */
public interface ObjectProvider extends Provider {
}
