package n1;

/** Stand-in for a renamed lambda class of the media player library: a decoder released, audio (kind 0) or video (1). */
public final class t_2 implements g1.i_2 {
    private final b_2 eventTime;
    private final String decoderName;
    private final int kind;

    public t_2(b_2 eventTime, String decoderName, int kind) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        if (kind == 0) {
            ((a0_2.Listener) listener).audioDecoderReleased(eventTime, decoderName);
        } else {
            ((a0_2.Listener) listener).videoDecoderReleased(eventTime, decoderName);
        }
    }
}
