package d1;

import android.net.Uri;

import java.util.UUID;

/** Stand-in for the media player library's DRM configuration builder: scheme (a), licence URI (b). */
public final class z_2 {
    public UUID a;
    public Uri b;
}
