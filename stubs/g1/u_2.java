package g1;

import android.util.Log;

/** Stand-in for the media player library's log: d logs an error with its cause. */
public final class u_2 {
    private u_2() {
    }

    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
