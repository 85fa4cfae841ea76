package e1;

import android.media.AudioManager;

/** Stand-in for the media player library's audio focus request: its focus change listener (b). */
public final class a_2 {
    public final AudioManager.OnAudioFocusChangeListener b;

    public a_2(AudioManager.OnAudioFocusChangeListener listener) {
        this.b = listener;
    }
}
