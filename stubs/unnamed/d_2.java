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
}
