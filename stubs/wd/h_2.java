package wd;

import kotlin.text.StringsKt;

/** Stand-in for the app's renamed Kotlin string helpers, handed on to kotlin-stdlib. */
public final class h_2 {
    private h_2() {
    }

    public static boolean O(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean I(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Every occurrence of oldValue replaced, case-sensitive. */
    public static String T(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The part after the last '.', or missing when there is none. */
    public static String Y(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }
}
