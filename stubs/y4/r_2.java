/*
 * This stub has no run method, so nothing here fetches foreground info or completes w, unlike the
 * library's Runnable.
 */
package y4;

import android.content.Context;

import androidx.work.Worker;

/** Stand-in for the background-work library's foreground step of a worker: w completes when the notification is set. */
public final class r_2 {
    public static final String C = "WM-WorkForegroundRunnable";

    public final z4.i_2 w = new z4.i_2();
    public final Context x;
    public final x4.p_2 y;
    public final Worker z;
    public final o4.k_2 A;

    public r_2(Context context, x4.p_2 spec, Worker worker, o4.k_2 updater) {
        x = context;
        y = spec;
        z = worker;
        A = updater;
    }
}
