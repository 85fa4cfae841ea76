/*
 * Normalizes MIME type text for comparison.
 */
package format;

import java.util.Locale;

/** MIME type helpers. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    /** MIME types ignore case: this gives the lower-case form, or null for null. */
    public static String normalize(String mimeType) {
        // trim drops surrounding blanks and Locale.ROOT keeps case mapping independent of the
        // device language: " Text/VTT " gives "text/vtt".
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
