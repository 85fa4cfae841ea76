package x4;

import android.os.Handler;

import app.runnables.TaskRunnable;

/** Stand-in for the media player library's video renderer event dispatcher: d posts a video size for its listener (y). */
public final class c_2 {
    private final Handler handler;
    public final e2.g0_2 y;

    public c_2(Handler handler, e2.g0_2 listener) {
        this.handler = handler;
        this.y = listener;
    }

    public void d(d1.o1_2 videoSize) {
        handler.post(new TaskRunnable(this, 28, videoSize));
    }
}
