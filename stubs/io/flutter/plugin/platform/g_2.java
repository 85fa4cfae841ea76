package io.flutter.plugin.platform;

/** Stand-in for the Flutter platform plugin's system UI visibility listener, of its plugin (b). */
public final class g_2 {
    public final h_2 b;

    public g_2(h_2 plugin) {
        this.b = plugin;
    }
}
