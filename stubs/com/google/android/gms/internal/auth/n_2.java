package com.google.android.gms.internal.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a renamed library class; in the player's role the http request properties: the
 * properties (w) and their last snapshot (x), guarded by the holder's lock. In the
 * video renderer's role x is the renderer.
 */
public final class n_2 {
    public final Map<String, String> w = new HashMap<>();
    public Object x;

    @SuppressWarnings("unchecked")
    public synchronized Map<String, String> snapshot() {
        if (x == null) {
            x = Collections.unmodifiableMap(new HashMap<>(w));
        }
        return (Map<String, String>) x;
    }
}
