package e2;

/** Stand-in for the media player library's video renderer: its event dispatcher (g). */
public final class c_2 {
    public final x4.c_2 g;

    public c_2(x4.c_2 dispatcher) {
        this.g = dispatcher;
    }
}
