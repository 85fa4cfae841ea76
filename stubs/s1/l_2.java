package s1;

import android.net.Uri;

/** Stand-in for the media player library's HLS media chunk: its playlist url (I). */
public final class l_2 {
    public final Uri I;

    public l_2(Uri playlistUrl) {
        this.I = playlistUrl;
    }
}
