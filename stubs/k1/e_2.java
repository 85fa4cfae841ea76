package k1;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the media player library's cache data source factory: reads a URI from the cache
 * (a) through the cache reader (b), else from upstream (c) while storing it; with flag 2 in d a
 * failing cache falls back to upstream.
 */
public final class e_2 implements j1.g_2 {
    public u_2 a;
    public j1.g_2 b;
    public j1.g_2 c;
    public int d;

    @Override
    public InputStream open(Uri uri) throws IOException {
        File cached;
        try {
            cached = a.file(uri.toString());
        } catch (IllegalStateException e) {
            if ((d & 2) == 0) {
                throw new IOException(e);
            }
            return c.open(uri);
        }
        if (!cached.exists()) {
            File partial = new File(cached.getPath() + ".part");
            // The whole resource is copied before any byte is returned, where media3's
            // CacheDataSource streams upstream while writing the cache.
            try (InputStream in = c.open(uri); OutputStream out = new FileOutputStream(partial)) {
                in.transferTo(out);
            }
            if (!partial.renameTo(cached)) {
                partial.delete();
                if ((d & 2) == 0) {
                    throw new IOException("Cannot store " + cached);
                }
                return c.open(uri);
            }
        }
        return b.open(Uri.fromFile(cached));
    }
}
