package fd;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for the renamed empty coroutine context (w), handed on to kotlin-stdlib's. */
public final class k_2 {
    public static final k_2 w = new k_2();

    public final CoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private k_2() {
    }
}
