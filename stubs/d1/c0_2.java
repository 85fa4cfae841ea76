package d1;

/** Stand-in for the media player library's live configuration (not live). */
public final class c0_2 {
    public c0_2(b0_2 builder) {
    }
}
