package e1;

import android.media.AudioManager;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Stand-in for renamed library helpers: the media player library's audio manager holder (a, once
 * fetched), and a coroutine's uncaught exception (k), handed on to kotlinx-coroutines.
 */
public final class c_2 {
    public static AudioManager a;

    private c_2() {
    }

    public static void k(fd.k_2 context, Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context.a, th);
    }
}
