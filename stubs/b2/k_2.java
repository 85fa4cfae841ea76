package b2;

import android.util.SparseBooleanArray;

import d1.d1_2;
import d1.e1_2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the media player library's track selection parameters: overrides and disabled track types. */
public final class k_2 {
    public final Map<d1_2, e1_2> overrides;
    public final SparseBooleanArray disabledTrackTypes;

    public k_2(j_2 builder) {
        this.overrides = new LinkedHashMap<>(builder.overrides);
        this.disabledTrackTypes = builder.V.clone();
    }
}
