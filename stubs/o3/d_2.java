package o3;

/** Stand-in for the Play services precondition helpers. */
public final class d_2 {
    private d_2() {
    }

    /** Checks that value is not null. */
    public static Object h(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
