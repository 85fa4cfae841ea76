/*
 * Holds the shared typeface maker and a cache of resource typefaces; createCacheKey builds the
 * text key that entries are stored under.
 */
package app.typeface;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.platform.PlatformDelegate;

/** The typeface maker and the cache of typefaces made from resources. */
public final class TypefaceCompat {
    public static final PlatformDelegate impl = new PlatformDelegate();
    /**
     * Keeps at most 16 typefaces, evicting the least recently used when a seventeenth is put.
     */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceCompat() {
    }

    public static String createCacheKey(Resources resources, int resourceId, String fileName, int cookie, int style) {
        // The first operand is a String, so each '-' char is appended as text: package p, file
        // f.ttf, cookie 0, id 7, style 1 give "p-f.ttf-0-7-1".
        return resources.getResourcePackageName(resourceId) + '-' + fileName + '-' + cookie + '-' + resourceId + '-' + style;
    }
}
