package m1;

/**
 * Stand-in for a renamed lambda class of the media player library: a supplier of a fixed part for
 * the player builder (kind 0 load control, 1 track selector, 2 media source factory).
 */
public final class u_2 {
    public final int kind;
    public final Object value;

    public u_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
