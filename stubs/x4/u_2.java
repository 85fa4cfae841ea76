package x4;

import android.content.Context;
import android.os.Handler;

import android.support.v4.media.session.h_2;
import android.support.v4.media.session.l_2;

/**
 * Stand-in for a renamed class with two roles. The media session: its session (x) holds the
 * playback state; N sets the transport callback, L (setActive) activates it, K releases it. And the
 * holder of one value (y_3) in a chain (z) of a toString helper.
 */
public class u_2 {
    public l_2 x;
    public h_2 callback;
    public boolean active;
    public Object z;
    public Object y_3;

    public u_2(Context context, t_2 token) {
        x = new l_2();
    }

    public u_2(int kind, int unused) {
    }

    public void N(h_2 callback, Handler handler) {
        // The handler is ignored; MediaSessionCompat delivers the callback's events on it.
        this.callback = callback;
    }

    public void L(boolean active) {
        this.active = active;
    }

    public void setActive(boolean active) {
        L(active);
    }

    public l_2 getSession() {
        return x;
    }

    public void K() {
        active = false;
        callback = null;
    }
}
