package d1;

import java.util.List;

/** Stand-in for the media player library's track selection override: a group (a) and its chosen tracks (b). */
public final class e1_2 {
    public final d1_2 a;
    public final List<Integer> b;

    public e1_2(d1_2 group, List<Integer> trackIndices) {
        this.a = group;
        this.b = trackIndices;
    }
}
