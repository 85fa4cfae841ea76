package n1;

/** Stand-in for a renamed lambda class of the media player library: kind 0, a video codec error. */
public final class w_2 implements g1.i_2 {
    private final b_2 eventTime;
    private final Exception error;

    public w_2(b_2 eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public void accept(Object listener) {
        ((a0_2.Listener) listener).videoCodecError(eventTime, error);
    }
}
