/*
 * Keeps the varargs array as passed; InsertAdapter binds value i to parameter i + 1.
 */
package app.work;

/** A row to insert: its column values in the order of the insert's parameters. */
public final class Entity {
    public final Object[] values;

    public Entity(Object... values) {
        this.values = values;
    }
}
