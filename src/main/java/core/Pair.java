/*
 * Holds two values whose references cannot be reassigned. Equality compares the members pair by
 * pair, and the hash combines them with the factor 31.
 */
package core;

import io.flutter.view.j_2;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pair)) return false;
        Pair<?, ?> pair = (Pair<?, ?>) other;
        return j_2.b(first, pair.first) && j_2.b(second, pair.second);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null member hashes as 0. For example, if first hashes to 1 and second to 2, the result
        // is 31*(31*0+1)+2 = 33.
        result = 31 * result + (first == null ? 0 : first.hashCode());
        result = 31 * result + (second == null ? 0 : second.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
