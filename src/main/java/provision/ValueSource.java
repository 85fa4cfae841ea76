/*
 * Declares a source that returns a value on each get.
 */
package provision;

/** Gives a value each time it is asked. */
public interface ValueSource {
    Object get();
}
