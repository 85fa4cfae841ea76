/*
 * Only the state number is kept, and there is no getActions. The support library's
 * PlaybackStateCompat also stores position, speed, actions, errors and extras.
 */
package android.support.v4.media.session;

import android.os.Bundle;

import java.util.List;

/** Stand-in for the media session's playback state: it keeps the state that the session shows. */
public final class PlaybackStateCompat {
    public static final long ACTION_PAUSE = 2L;
    public static final long ACTION_PLAY = 4L;
    public static final long ACTION_SKIP_TO_PREVIOUS = 16L;
    public static final long ACTION_SKIP_TO_NEXT = 32L;
    public static final long ACTION_PLAY_PAUSE = 512L;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;

    private final int state;

    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions,
            int errorCode, CharSequence errorMessage, long updateTime, List customActions, long activeItemId,
            Bundle extras) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public static final class Builder {
        private int state;

        public Builder setState(int state, long position, float speed, long updateTime) {
            this.state = state;
            return this;
        }

        /**
         * Ignores its argument, unlike the library builder, which keeps the actions for build().
         */
        public Builder setActions(long actions) {
            return this;
        }

        public PlaybackStateCompat build() {
            // Drops the position, speed and update time given to setState, which the library
            // builder keeps.
            return new PlaybackStateCompat(state, 0L, 0L, 0F, 0L, 0, null, 0L, null, -1L, null);
        }
    }
}
