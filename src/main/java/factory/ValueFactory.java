package factory;

import provision.ValueSource;

/** A value source that builds a new value on each get. */
public interface ValueFactory extends ValueSource {
}
