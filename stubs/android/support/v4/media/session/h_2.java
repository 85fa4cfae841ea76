/*
 * A kind other than 1 makes onPlay and onPause do nothing, and a kind-1 owner that is not a
 * VideoPlayerController throws ClassCastException.
 */
package android.support.v4.media.session;

import app.player.VideoPlayerController;

/**
 * Stand-in for a renamed lambda class of the app's build: the media session's transport callback.
 * Kind 1 acts on its controller: play and pause.
 */
public final class h_2 {
    public final int kind;
    public final Object owner;

    public h_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onPlay() {
        if (kind == 1) {
            ((VideoPlayerController) owner).play();
        }
    }

    public void onPause() {
        if (kind == 1) {
            ((VideoPlayerController) owner).pause();
        }
    }
}
