package com.google.android.gms.internal.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a renamed library class; in the player's role the http request properties: the
 * properties (w) and their last snapshot (x), guarded by the holder's lock.
 */
public final class n_2 {
    public final Map<String, String> w = new HashMap<>();
    public Map<String, String> x;

    public synchronized Map<String, String> snapshot() {
        if (x == null) {
            x = Collections.unmodifiableMap(new HashMap<>(w));
        }
        return x;
    }
}
