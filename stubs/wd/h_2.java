package wd;

import kotlin.text.StringsKt;

/** Stand-in for the app's renamed Kotlin string helpers, handed on to kotlin-stdlib. */
public final class h_2 {
    private h_2() {
    }

    public static boolean O(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
