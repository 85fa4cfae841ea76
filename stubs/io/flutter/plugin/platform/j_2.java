package io.flutter.plugin.platform;

/** Stand-in for the Flutter platform view factory: a builds a view from its creation arguments. */
public abstract class j_2 {
    public final sc.v_2 codec;

    public j_2(sc.v_2 codec) {
        this.codec = codec;
    }

    /**
     * The engine's create method also takes the context and the view id.
     */
    public abstract i_2 a(Object arguments);
}
