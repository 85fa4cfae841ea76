package w0;

/** Stand-in for the fragment library's strict mode: its default policy (a). */
public final class c_2 {
    public static final b_2 a = new b_2();

    private c_2() {
    }
}
