package app.config;

import app.inject.Provider;

/** Provides a config. */
public interface ConfigSource extends Provider {
}
