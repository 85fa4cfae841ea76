package d1;

/** Stand-in for the media player library's current tracks: the groups (a). */
public final class k1_2 {
    public final g7.l1_2<j1_2> a;

    public k1_2(g7.l1_2<j1_2> groups) {
        this.a = groups;
    }
}
