package x4;

import android.content.Context;
import android.os.Handler;

import android.support.v4.media.session.h_2;
import android.support.v4.media.session.l_2;

/**
 * Stand-in for the media session: its session (x) holds the playback state; N sets the transport
 * callback, L (setActive) activates it, K releases it.
 */
public final class u_2 {
    public final l_2 x = new l_2();
    public h_2 callback;
    public boolean active;
    public boolean released;

    public u_2(Context context, t_2 token) {
    }

    public void N(h_2 callback, Handler handler) {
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
        released = true;
        active = false;
        callback = null;
    }
}
