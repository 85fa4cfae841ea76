/*
 * Forwards errors, with their throwable, to android.util.Log.e under the given tag.
 */
package app.media;

import android.util.Log;

/** Media logging. */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
