package d1;

import java.util.Locale;

/** Stand-in for the media player library's MIME type helpers. */
public final class o0_2 {
    private o0_2() {
    }

    /** The MIME type trimmed and in lower case; null stays null. */
    public static String p(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
