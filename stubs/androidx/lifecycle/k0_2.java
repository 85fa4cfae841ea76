package androidx.lifecycle;

/**
 * Stand-in for a renamed androidx.lifecycle class of the app's build. PlatformDelegate's kind 14
 * builds one; nothing calls it further.
 */
public final class k0_2 {
    public k0_2(int kind) {
    }
}
