package g1;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the media player library's value holder: the value (e) is updated elsewhere and
 * each new value is posted (b) to its listener's looper.
 */
public final class e_2 {
    public Object e;
    public final Poster b;
    public final i_2 listener;

    public e_2(Object value, Looper looper, i_2 listener) {
        this.e = value;
        this.b = new Poster(new Handler(looper));
        this.listener = listener;
    }

    /** Posts tasks (c) to a looper. */
    public static final class Poster {
        private final Handler handler;

        Poster(Handler handler) {
            this.handler = handler;
        }

        public void c(Runnable task) {
            handler.post(task);
        }
    }
}
