package m1;

/** Stand-in for the media player library's player component listener, the renderers' listener of its player (w). */
public final class h0_2 implements o1.n_2, e2.g0_2 {
    public final k0_2 w;

    public h0_2(k0_2 player) {
        this.w = player;
    }
}
