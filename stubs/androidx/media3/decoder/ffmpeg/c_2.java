package androidx.media3.decoder.ffmpeg;

import android.os.Handler;

import app.audio.AudioSinkListener;
import app.work.Dispatcher;

/**
 * Stand-in for the ffmpeg audio renderer (a renderer: it decodes nothing). It keeps the flags its
 * audio sink sets and the dispatcher that posts its events to the listener on the handler.
 */
public final class c_2 {
    public final Dispatcher N = new Dispatcher(0);
    // A discontinuity was reported.
    public boolean e0;
    // A buffer was skipped.
    public boolean k0;

    public c_2(Handler handler, AudioSinkListener listener) {
        N.value = handler;
        N.data = listener;
    }
}
