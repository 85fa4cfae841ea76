package i6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Plain stand-in for the Play services API manager: F holds each API's holder by key. */
public final class g_2 {
    public final Map<Object, k0_2> F = new ConcurrentHashMap<>();
}
