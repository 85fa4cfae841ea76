package xd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationKt;

/**
 * Stand-in for a renamed cancellable continuation: a kotlinx-coroutines cancellable continuation
 * that resumes completion.
 */
public final class g_2 {
    private CancellableContinuation<Object> continuation;

    public g_2(Continuation<Object> completion) {
        CancellableContinuationKt.suspendCancellableCoroutine(c -> {
            continuation = (CancellableContinuation<Object>) c;
            return Unit.INSTANCE;
        }, completion);
    }

    /** Resumes with a value, or with the failure that a core.Failure holds. */
    public void resumeWith(Object result) {
        Throwable failure = core.Result.exceptionOrNull(result);
        continuation.resumeWith(failure != null ? ResultKt.createFailure(failure) : result);
    }

    /** Cancels with the cause. */
    public void l(Throwable cause) {
        continuation.cancel(cause);
    }

    /** Resumes with Unit in place when dispatcher is the continuation's own. */
    public void h(w_2 dispatcher) {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
