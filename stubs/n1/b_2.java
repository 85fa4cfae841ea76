package n1;

/** Stand-in for the media player library's analytics event time: elapsed real time (a, ms). */
public final class b_2 {
    public final long a;

    public b_2(long realtimeMs) {
        this.a = realtimeMs;
    }
}
