package y1;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the media player library's media source factory: loads media through its data source factory. */
public final class r_2 {
    public final j1.g_2 dataSourceFactory;

    public r_2(j1.g_2 dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Reads the whole resource and gives its length in bytes. */
    public long load(Uri uri) throws IOException {
        try (InputStream in = dataSourceFactory.open(uri)) {
            return in.transferTo(java.io.OutputStream.nullOutputStream());
        }
    }
}
