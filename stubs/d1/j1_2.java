package d1;

/**
 * Stand-in for one group of the media player library's current tracks: length (a), group (b),
 * which tracks are selected (e); a(i) gives a track's format, c() whether any is selected.
 */
public final class j1_2 {
    public final int a;
    public final d1_2 b;
    public final boolean[] e;

    public j1_2(d1_2 group, boolean[] selected) {
        this.a = group.d.length;
        this.b = group;
        this.e = selected;
    }

    public t_2 a(int index) {
        return b.d[index];
    }

    public boolean c() {
        for (boolean selected : e) {
            if (selected) {
                return true;
            }
        }
        return false;
    }
}
