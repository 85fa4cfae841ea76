package o4;

import android.util.Log;

/** Stand-in for the background-work library's logger: logs at or above level a (default Log.INFO). */
public final class t_2 {
    private static final t_2 INSTANCE = new t_2(Log.INFO);

    public final int a;

    public t_2(int level) {
        a = level;
    }

    public static t_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        if (a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void b(String tag, String message) {
        if (a <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void c(String tag, String message, Throwable th) {
        if (a <= Log.ERROR) {
            Log.e(tag, message, th);
        }
    }
}
