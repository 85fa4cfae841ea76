package d1;

import android.net.Uri;

/** Stand-in for the media player library's side-loaded subtitle configuration. */
public final class h0_2 {
    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final String label;

    public h0_2(g0_2 builder) {
        this.uri = builder.d;
        this.mimeType = builder.a;
        this.language = builder.e;
        this.label = builder.f;
    }
}
