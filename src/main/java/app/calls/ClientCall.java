/*
 * One method that takes the call to run and a result object.
 */
package app.calls;

import app.api.Call;

/** Runs a call and reports to its result callback. */
public interface ClientCall {
    void execute(Call call, Object result);
}
