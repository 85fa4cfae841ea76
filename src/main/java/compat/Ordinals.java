/*
 * Hashes enum values given as their ordinal plus one.
 */
package compat;

/** Enum values passed as their ordinal plus one (0 for null). */
public final class Ordinals {
    private Ordinals() {
    }

    public static int hash(int ordinalPlusOne) {
        // Integer.hashCode is the value itself: ordinal 2 hashes to 3, null to 0.
        return Integer.hashCode(ordinalPlusOne);
    }
}
