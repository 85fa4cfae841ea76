package d1;

import android.net.Uri;

/**
 * Stand-in for the media player library's subtitle configuration builder: MIME type (a), selection
 * flags (b), URI (d), language (e), label (f).
 */
public final class g0_2 {
    public String a;
    public int b;
    public Uri d;
    public String e;
    public String f;
}
