/*
 * Casts both arguments to Candidate and compares their int priority fields, so a smaller priority
 * sorts first and any other argument type throws ClassCastException.
 */
package util;

import java.util.Comparator;

import stream.Candidate;

/** Orders candidates by priority, lowest first. Kind 2 is the base URL order. */
public final class PriorityComparator implements Comparator<Object> {
    public PriorityComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Candidate) a).priority, ((Candidate) b).priority);
    }
}
