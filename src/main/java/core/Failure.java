/*
 * Wraps a throwable as a failed result, which Result.exceptionOrNull recognises. Equality, hashing
 * and text all depend on the wrapped exception alone.
 */
package core;

import io.flutter.view.j_2;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        j_2.h(exception, "exception");
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure && j_2.b(exception, ((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
