/*
 * Pairs a target type with an integer id, both fixed at construction.
 */
package app.core;

/** Where text input goes: the target type and the client or view id. */
public final class InputTarget {
    public final Object type;
    public final int id;

    public InputTarget(Object type, int id) {
        this.type = type;
        this.id = id;
    }
}
