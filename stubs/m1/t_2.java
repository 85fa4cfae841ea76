package m1;

/** Stand-in for the media player library's playback error with its error code (w). */
public class t_2 extends Exception {
    public final int w;

    public t_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.w = errorCode;
    }
}
