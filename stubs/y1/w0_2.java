package y1;

import java.util.Collections;
import java.util.Map;

/** Plain stand-in for the media player library's progressive media period: E takes its seek map (nothing is read from it). */
public final class w0_2 {
    public static final Map<String, String> n0 = Collections.emptyMap();

    public void E(g2.c0_2 seekMap) {
    }
}
