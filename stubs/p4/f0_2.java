package p4;

/** Stand-in for the background-work library's manager: f is its processor. */
public final class f0_2 {
    public final r_2 f = new r_2();
}
