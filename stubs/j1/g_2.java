package j1;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the media player library's data source factory: opens a URI for reading. */
public interface g_2 {
    InputStream open(Uri uri) throws IOException;
}
