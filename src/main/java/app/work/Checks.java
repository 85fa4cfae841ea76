/*
 * Throws IllegalArgumentException with the given message when a condition is false.
 */
package app.work;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
