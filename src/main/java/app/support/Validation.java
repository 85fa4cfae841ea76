/*
 * Base type for validation results: getValue exposes the checked value and refine applies a
 * further condition. formatMessage appends the value, so value 5 with message must be positive
 * gives must be positive value: 5.
 */
package app.support;

import functions.Function1;

public abstract class Validation {
    public static final int DEFAULT_MODE = 0;

    public static String formatMessage(Object value, String message) {
        io.flutter.view.j_2.h(value, "value");
        io.flutter.view.j_2.h(message, "message");
        return message + ' ' + ("value: " + value);
    }

    public abstract Object getValue();

    public abstract Validation refine(String message, Function1 condition);
}
