package android.support.v4.media.session;

import android.os.Bundle;

import java.util.List;

/** Stand-in for the media session's playback state. */
public final class PlaybackStateCompat {
    public static final long ACTION_PAUSE = 2L;
    public static final long ACTION_PLAY = 4L;
    public static final long ACTION_SKIP_TO_PREVIOUS = 16L;
    public static final long ACTION_SKIP_TO_NEXT = 32L;
    public static final long ACTION_PLAY_PAUSE = 512L;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;

    private final int state;
    private final long position;
    private final float speed;
    private final long actions;
    private final long updateTime;

    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions,
            int errorCode, CharSequence errorMessage, long updateTime, List customActions, long activeItemId,
            Bundle extras) {
        this.state = state;
        this.position = position;
        this.speed = speed;
        this.actions = actions;
        this.updateTime = updateTime;
    }

    public int getState() {
        return state;
    }

    public long getPosition() {
        return position;
    }

    public float getPlaybackSpeed() {
        return speed;
    }

    public long getActions() {
        return actions;
    }

    public static final class Builder {
        private int state;
        private long position;
        private float speed;
        private long actions;
        private long updateTime;

        public Builder setState(int state, long position, float speed, long updateTime) {
            this.state = state;
            this.position = position;
            this.speed = speed;
            this.updateTime = updateTime;
            return this;
        }

        public Builder setActions(long actions) {
            this.actions = actions;
            return this;
        }

        public PlaybackStateCompat build() {
            return new PlaybackStateCompat(state, position, 0L, speed, actions, 0, null, updateTime, null, -1L, null);
        }
    }
}
