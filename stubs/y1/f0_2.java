package y1;

import java.util.Objects;

/** Stand-in for the media player library's media period id: period uid (a) and ad group (-1 for none); b: is an ad. */
public final class f0_2 {
    public final Object a;
    public final int adGroupIndex;

    public f0_2(Object uid, int adGroupIndex) {
        this.a = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean b() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        // Ignores ad index and window sequence, which MediaPeriodId compares.
        return o instanceof f0_2 && ((f0_2) o).a.equals(a) && ((f0_2) o).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, adGroupIndex);
    }
}
