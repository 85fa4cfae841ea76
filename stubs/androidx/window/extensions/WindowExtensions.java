package androidx.window.extensions;

/** Stand-in for the device's window extensions. */
public interface WindowExtensions {
    int getVendorApiLevel();
}
