package j1;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the media player library's file data source factory. */
public final class s_2 implements g_2 {
    @Override
    public InputStream open(Uri uri) throws IOException {
        return new FileInputStream(uri.getPath());
    }
}
