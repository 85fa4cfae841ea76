package e1;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Stand-in for renamed library helpers: a coroutine's uncaught exception, handed on to kotlinx-coroutines. */
public final class c_2 {
    private c_2() {
    }

    public static void k(fd.k_2 context, Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context.a, th);
    }
}
