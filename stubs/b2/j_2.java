package b2;

import android.util.SparseBooleanArray;

import d1.d1_2;
import d1.e1_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the media player library's track selection parameters builder: V holds the
 * disabled track types; e() clears every override, i() enables every track type again, g() sets
 * the override of its group's track type.
 */
public final class j_2 {
    final Map<d1_2, e1_2> overrides;
    public final SparseBooleanArray V;

    public j_2() {
        this.overrides = new LinkedHashMap<>();
        this.V = new SparseBooleanArray();
    }

    public j_2(k_2 parameters) {
        this.overrides = new LinkedHashMap<>(parameters.overrides);
        this.V = parameters.disabledTrackTypes.clone();
    }

    public j_2 e() {
        overrides.clear();
        return this;
    }

    public j_2 i() {
        V.clear();
        return this;
    }

    public j_2 g(e1_2 override) {
        for (Iterator<d1_2> it = overrides.keySet().iterator(); it.hasNext(); ) {
            if (it.next().c == override.a.c) {
                it.remove();
            }
        }
        overrides.put(override.a, override);
        return this;
    }
}
