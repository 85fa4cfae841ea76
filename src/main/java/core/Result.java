/*
 * Only a Failure yields its exception; any other value, null included, gives null.
 */
package core;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
