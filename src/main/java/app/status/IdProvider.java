/*
 * Contract for getting an id through a continuation and returning an untyped Object.
 */
package app.status;

import coroutines.Continuation;

public interface IdProvider {
    Object getId(Continuation continuation);
}
