package m1;

import android.media.AudioManager;

import app.player.VideoPlayerController;

/**
 * Stand-in for a renamed lambda class of the app's build: the audio focus listener. Kind 1 acts on
 * its controller: a loss of focus, lasting or passing, pauses playback.
 */
public final class d_2 implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (kind == 1 && (focusChange == AudioManager.AUDIOFOCUS_LOSS
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)) {
            ((VideoPlayerController) owner).pause();
        }
    }
}
