/*
 * setPlaybackState just stores the state in the public field through e; nothing else is notified.
 */
package android.support.v4.media.session;

/** Stand-in for the media session's implementation: keeps the published playback state (e). */
public final class l_2 {
    public PlaybackStateCompat state;

    public void e(PlaybackStateCompat state) {
        this.state = state;
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        e(state);
    }
}
