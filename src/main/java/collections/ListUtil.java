/*
 * Reads the first or last element of a raw List.
 */
package collections;

import java.util.List;

/** List helpers. */
public final class ListUtil {
    private ListUtil() {
    }

    /** The last element; the list must not be empty. */
    public static Object last(List list) {
        // On an empty list this is get(-1), which throws.
        return list.get(list.size() - 1);
    }

    public static Object firstOrDefault(List list, Object defaultValue) {
        // A null first element is returned as null, not replaced by defaultValue.
        return list.isEmpty() ? defaultValue : list.get(0);
    }
}
