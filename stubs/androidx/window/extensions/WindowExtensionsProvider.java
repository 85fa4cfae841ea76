package androidx.window.extensions;

/** Stand-in for the device's window extensions provider: this device has none. */
public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("Window extensions are not available on this device");
    }
}
