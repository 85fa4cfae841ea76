package y4;

import android.app.NotificationManager;
import android.content.Context;

import java.util.UUID;

/** Stand-in for the background-work library's foreground update task: posts the work's notification, then completes its future. */
public final class s_2 implements Runnable {
    private final t_2 updater;
    private final z4.i_2 future;
    private final UUID id;
    private final o4.j_2 info;
    private final Context context;

    public s_2(t_2 updater, z4.i_2 future, UUID id, o4.j_2 info, Context context, int kind) {
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            return;
        }
        // The library instead checks work state, starts the foreground service, and fails the
        // future on errors.
        updater.b.put(id, info);
        if (info.b != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(info.a, info.b);
        }
        future.m(null);
    }
}
