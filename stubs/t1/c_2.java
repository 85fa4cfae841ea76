package t1;

import android.net.Uri;

import java.util.HashMap;

/** Stand-in for the media player library's HLS playlist tracker: its playlists by url (z). */
public final class c_2 {
    public final HashMap<Uri, b_2> z = new HashMap<>();
}
