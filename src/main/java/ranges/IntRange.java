/*
 * Holds an int progression and tests whether a value belongs to it.
 */
package ranges;

/** The ints from first to last, stepping by step. */
public final class IntRange {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean contains(int value) {
        // A value must lie in first..last and sit a whole number of steps from first: with 2, 10,
        // 4, 6 is in, while 7 and 14 are not.
        return value >= first && value <= last && (value - first) % step == 0;
    }
}
