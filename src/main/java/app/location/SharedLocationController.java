/*
 * Location contract: a readable and settable sharing flag, plus a continuation-based permission
 * request.
 */
package app.location;

import coroutines.Continuation;

public interface SharedLocationController {
    boolean isShared();
    void setShared(boolean value);
    Object requestPermission(Continuation continuation);
}
