package m1;

import d1.c1_2;

/** Stand-in for the media player library's playlist timeline: the timelines of its media sources (h). */
public final class r1_2 extends c1_2 {
    public final c1_2[] h;

    public r1_2(c1_2... timelines) {
        this.h = timelines;
        for (c1_2 timeline : timelines) {
            periods.putAll(timeline.periods);
        }
    }
}
