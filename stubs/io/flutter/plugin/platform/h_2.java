package io.flutter.plugin.platform;

/** Stand-in for the Flutter platform plugin: its platform channel (b), whose method channel is x. */
public final class h_2 {
    public final PlatformChannel b;

    public h_2(sc.p_2 channel) {
        this.b = new PlatformChannel(channel);
    }

    public static final class PlatformChannel {
        public final sc.p_2 x;

        PlatformChannel(sc.p_2 channel) {
            this.x = channel;
        }
    }
}
