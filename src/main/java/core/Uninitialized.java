/*
 * Sentinel marking a lazy value as not yet computed, distinct from null.
 */
package core;

public final class Uninitialized {

    public static final Uninitialized INSTANCE = new Uninitialized();
}
