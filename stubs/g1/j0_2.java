package g1;

/** Stand-in for the media player library's utilities. */
public final class j0_2 {
    /** The device's SDK level. */
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private j0_2() {
    }

    /** Microseconds to milliseconds; the unset time stays unset. */
    public static long b0(long timeUs) {
        // The library also leaves Long.MIN_VALUE, its end-of-source time, as it is; here that
        // value is divided like any other.
        return timeUs == Long.MIN_VALUE + 1 ? timeUs : timeUs / 1000;
    }
}
