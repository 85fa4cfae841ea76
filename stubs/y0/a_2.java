package y0;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the loader manager's loader entry: holds the last result w, set on the main thread. */
public final class a_2 implements z0.c_2 {
    public volatile Object w;

    public void i(Object result) {
        w = result;
    }

    /** Posts the result to the main thread. */
    public void g(Object result) {
        new Handler(Looper.getMainLooper()).post(() -> i(result));
    }
}
