package f6;

import android.os.Bundle;

/** Stand-in for the Play services messenger request: id a, message what b, data c, and task d that its answer completes. */
public final class l_2 {
    public final int a;
    public final int b;
    public final Bundle c;
    public final e7.m_2 d = new e7.m_2();

    public l_2(int id, int what, Bundle data) {
        a = id;
        b = what;
        c = data;
    }

    public void a(e8.t_2 failure) {
        d.l(failure);
    }

    public void b(Bundle answer) {
        // The whole answer completes the task here, while the library's two-way request unwraps
        // the data bundle inside it.
        d.m(answer);
    }
}
