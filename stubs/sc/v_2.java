package sc;

/**
 * Stand-in for the Flutter standard message codec. The Dart side's values arrive already decoded
 * (numbers as Integer, Long or Double, lists and maps), so it only names the codec.
 */
public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
