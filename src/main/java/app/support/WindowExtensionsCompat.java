/*
 * Reports the vendor API level of the Jetpack window extensions on the device. A device without
 * the extensions library, which raises NoClassDefFoundError, or one that throws
 * UnsupportedOperationException, reads as level 0. Any other exception propagates to the caller.
 */
package app.support;

import androidx.window.extensions.WindowExtensionsProvider;

import od.r_2;

public abstract class WindowExtensionsCompat {
    static {
        r_2.a(WindowExtensionsCompat.class).b();
    }

    public static int queryVendorApiLevel() {
        int api;
        try {
            api = WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            api = 0;
        } catch (UnsupportedOperationException e) {
            api = 0;
        }
        return api;
    }
}
