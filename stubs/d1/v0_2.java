package d1;

/**
 * Stand-in for the media player library's player listener. The player stand-in calls z (playback
 * state), P (is playing), y (tracks), M and B (error); the others are the library's remaining
 * callbacks, which it never raises.
 */
public interface v0_2 {
    default void A(r0_2 availableCommands) {
    }

    default void B(m1.t_2 error) {
    }

    default void C(i1_2 timeline) {
    }

    default void E(boolean flag) {
    }

    default void F(int width, int height) {
    }

    default void G(n0_2 error) {
    }

    default void H(f1.c_2 cues) {
    }

    default void I(int reason, w0_2 oldPosition, w0_2 newPosition) {
    }

    default void L(i0_2 mediaItem, int reason) {
    }

    default void M(m1.t_2 error) {
    }

    default void O(u0_2 availableCommands) {
    }

    default void P(boolean isPlaying) {
    }

    default void b(boolean flag) {
    }

    default void c() {
    }

    default void d(o1_2 videoSize) {
    }

    default void e(int value) {
    }

    default void f(t0_2 playbackParameters) {
    }

    default void g(l_2 cueGroup) {
    }

    default void h(int value) {
    }

    default void l() {
    }

    default void n(int value) {
    }

    default void q(boolean flag) {
    }

    default void r() {
    }

    default void t(l0_2 metadata) {
    }

    default void u(java.util.List list) {
    }

    default void v(int value, boolean flag) {
    }

    default void w(int value, boolean flag) {
    }

    default void w(boolean playWhenReady, int reason) {
    }

    default void x(int value) {
    }

    default void y(k1_2 tracks) {
    }

    default void z(int playbackState) {
    }
}
