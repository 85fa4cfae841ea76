package dd;

import kotlin.collections.CollectionsKt;

/** Stand-in for the app's renamed Kotlin collection helpers, handed on to kotlin-stdlib. */
public final class i_2 {
    private i_2() {
    }

    /** The collection's size, or 10 for an iterable of unknown size. */
    public static int G(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
