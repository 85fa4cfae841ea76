package j$.util;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the desugared JDK's collection helpers, handed on to java.util.
 */
public final class DesugarCollections {
    private DesugarCollections() {
    }

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }
}
