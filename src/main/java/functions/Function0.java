/*
 * Declares a no-argument call that returns an Object.
 */
package functions;

/** A function of no argument. */
public interface Function0 {
    Object invoke();
}
