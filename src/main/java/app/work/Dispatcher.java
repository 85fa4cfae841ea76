/*
 * Pairs a value with its data; only kind 13 starts with an empty HashMap as data.
 */
package app.work;

import java.util.HashMap;

/**
 * A value and its data: a renderer's event handler and listener, or (kind 13) the scheduler's clock
 * and its configs by priority.
 */
public final class Dispatcher {
    public Object value;
    public Object data;

    public Dispatcher(int kind) {
        // Every other kind leaves data null until a caller sets it.
        if (kind == 13) {
            data = new HashMap<>();
        }
    }
}
