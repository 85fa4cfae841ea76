package j1;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the media player library's default data source factory: local files and content URIs. */
public final class m_2 implements g_2 {
    public final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    @Override
    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            return new s_2().open(uri);
        }
        // Every other scheme, http included, goes to the content resolver, unlike
        // DefaultDataSource.
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        return stream;
    }
}
