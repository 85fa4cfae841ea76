/*
 * A single-method callback that receives a finished call's result as an Object.
 */
package app.results;

/** Receives a call's result. */
public interface ResultCallback {
    void onResult(Object result);
}
