package d1;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the media player library's timeline: its periods by uid with their offsets in their windows (us); q: empty. */
public class c1_2 {
    public final Map<Object, Long> periods = new HashMap<>();

    public boolean q() {
        return periods.isEmpty();
    }

    /** Fills period with the offset of the period uid. */
    public Period h(Object uid, Period period) {
        period.e = periods.get(uid);
        return period;
    }

    /** A period: its offset in its window (e, us). */
    public static final class Period {
        public long e;
    }
}
