package io.flutter.view;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the app's renamed Kotlin intrinsics: null checks, equality and failure values,
 * handed on to kotlin-stdlib.
 */
public final class j_2 {
    private j_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A failure value, as a continuation's resumeWith takes it. */
    public static Object j(Throwable exception) {
        return new core.Failure(exception);
    }

    public static List<Integer> p(int element) {
        return Collections.singletonList(element);
    }
}
