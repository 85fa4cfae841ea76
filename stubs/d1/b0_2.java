package d1;

/** Stand-in for the media player library's live configuration builder (not live). */
public final class b0_2 {
}
