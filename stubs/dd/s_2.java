package dd;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for the app's renamed Kotlin map helpers, handed on to kotlin-stdlib. */
public final class s_2 {
    private s_2() {
    }

    /** A map of the pairs, in their order. */
    @SafeVarargs
    public static Map E(core.Pair<?, ?>... pairs) {
        kotlin.Pair<?, ?>[] kotlinPairs = new kotlin.Pair<?, ?>[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new kotlin.Pair<>(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(kotlinPairs);
    }
}
