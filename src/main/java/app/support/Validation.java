package app.support;

import functions.Function1;

public abstract class Validation {
    public static final int DEFAULT_MODE = 0;

    public static String formatMessage(Object obj, String str) {
        io.flutter.view.j_2.h(obj, "value");
        io.flutter.view.j_2.h(str, "message");
        // Message and value join with one space, so "Too small" and 5 give "Too small value: 5".
        return str + ' ' + ("value: " + obj);
    }

    public abstract Object getValue();

    public abstract Validation refine(String str, Function1 condition);
}
