package m1;

/** Stand-in for a renamed lambda class of the media player library: kind 7 tells a player listener of a new video size. */
public final class y_2 implements g1.i_2 {
    private final Object value;

    public y_2(int kind, Object value) {
        this.value = value;
    }

    @Override
    public void accept(Object listener) {
        ((d1.v0_2) listener).d((d1.o1_2) value);
    }
}
