package r1;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the media player library's DRM session manager: prepared count (K), playback
 * looper (O), its preacquired references (I); a acquires a session for a format.
 */
public final class h_2 {
    public int K;
    public Looper O;
    public final Set<g_2> I = new HashSet<>();

    public Session a(Looper looper, Object eventDispatcher, d1.t_2 format, boolean shouldReportError) {
        // Always a new session; the library may reuse one or give null.
        return new Session(format);
    }

    /** A DRM session for a format. */
    public static final class Session {
        public final d1.t_2 format;

        Session(d1.t_2 format) {
            this.format = format;
        }
    }
}
