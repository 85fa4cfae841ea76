package n1;

import android.media.metrics.PlaybackSession;

/** Stand-in for the media player library's media metrics listener: its metrics session (d). */
public final class f0_2 {
    public final PlaybackSession d;

    public f0_2(PlaybackSession session) {
        this.d = session;
    }
}
