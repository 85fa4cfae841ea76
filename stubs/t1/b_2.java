package t1;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HLS playlist tracker's playlist: its url, a load pending (E) and the urls it
 * was loaded from (loads); c refreshes it, d loads it from a url.
 */
public final class b_2 {
    public final Uri url;
    public boolean E;
    public final List<Uri> loads = new ArrayList<>();

    public b_2(Uri url) {
        this.url = url;
    }

    public void c(boolean allowDeferred) {
        // Ignores allowDeferred; the library's bundle may defer the load.
        d(url);
    }

    public void d(Uri uri) {
        loads.add(uri);
    }
}
