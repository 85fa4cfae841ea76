package unnamed;

/** Stand-in for the app's renamed Kotlin helpers. */
public final class d_2 {
    private d_2() {
    }

    /** An enum parameter passed as its ordinal plus one: 0 stands for null. */
    public static void u(int ordinalPlusOne, String name) {
        if (ordinalPlusOne == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /** A null check: null throws NullPointerException. */
    public static void x(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static String m(String prefix, int value) {
        return prefix + value;
    }

    /** A hash step: (hash + the text's hash, 0 for null) times factor. */
    public static int k(String text, int hash, int factor) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }
}
