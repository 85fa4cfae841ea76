package e1;

import android.media.AudioManager;

/** Stand-in for the media player library's audio manager holder: the audio manager (a), once fetched. */
public final class c_2 {
    public static AudioManager a;

    private c_2() {
    }
}
