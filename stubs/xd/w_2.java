package xd;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for a renamed coroutine dispatcher: a kotlinx-coroutines dispatcher that runs blocks on its executor. */
public class w_2 extends CoroutineDispatcher {
    private final Executor executor;

    public w_2(Executor executor) {
        this.executor = executor;
    }

    /** Whether a block must be dispatched rather than run in place. */
    public final boolean D() {
        return isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
    }

    public final void B(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
