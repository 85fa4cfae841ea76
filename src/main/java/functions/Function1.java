/*
 * Declares a one-argument call; FailedResult.refine takes one as its condition.
 */
package functions;

/** A function of one argument. */
public interface Function1 {
    Object invoke(Object argument);
}
