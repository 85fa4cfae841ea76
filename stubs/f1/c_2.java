package f1;

import java.util.List;

/** Stand-in for the media player library's cue group: the cues (a); b is the empty group. */
public final class c_2 {
    public static final c_2 b = new c_2(g7.l1_2.A);
    public final List<b_2> a;

    public c_2(List<b_2> cues) {
        // The library's group copies the cues into an immutable list; this one keeps the list it
        // is given.
        this.a = cues;
    }
}
