package o4;

/** Stand-in for the background-work library's worker result, named by its outcome. */
public final class r_2 {
    public final String a;

    public r_2(String outcome) {
        a = outcome;
    }

    @Override
    public String toString() {
        return a;
    }
}
