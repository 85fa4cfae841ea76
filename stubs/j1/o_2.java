package j1;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the media player library's http data source factory: request properties (a), user
 * agent (b), connect and read time-outs in ms (c, d), redirects across http and https (e), f kept.
 */
public final class o_2 implements g_2 {
    public final com.google.android.gms.internal.auth.n_2 a = new com.google.android.gms.internal.auth.n_2();
    public String b;
    public int c = 8000;
    public int d = 8000;
    public boolean e;
    public boolean f;

    @Override
    public InputStream open(Uri uri) throws IOException {
        URL url = new URL(uri.toString());
        for (int redirects = 0; ; redirects++) {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(c);
            connection.setReadTimeout(d);
            connection.setInstanceFollowRedirects(false);
            for (Map.Entry<String, String> property : a.snapshot().entrySet()) {
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
            if (b != null) {
                connection.setRequestProperty("User-Agent", b);
            }
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            // After 20 redirects, a further 3xx fails below as a bad response code, where media3's
            // DefaultHttpDataSource reports too many redirects.
            if (code / 100 == 3 && location != null && redirects < 20) {
                URL next = new URL(url, location);
                connection.disconnect();
                if (!e && !next.getProtocol().equals(url.getProtocol())) {
                    throw new IOException("Cross-protocol redirect to " + next);
                }
                url = next;
                continue;
            }
            if (code < 200 || code > 299) {
                connection.disconnect();
                throw new IOException("Response code: " + code);
            }
            return connection.getInputStream();
        }
    }
}
