/*
 * Holds a helper that ends a StringBuilder chain with two appends.
 */
package app.text;

public final class Strings {
    private Strings() {
    }

    /** Appends value and suffix and returns the whole text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        // The builder is changed in place: holding "a=", finish(b, "1", ";") returns "a=1;".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
