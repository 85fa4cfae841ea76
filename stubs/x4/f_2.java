package x4;

/** Stand-in for the media player library's assertions. */
public final class f_2 {
    private f_2() {
    }

    public static void q(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
