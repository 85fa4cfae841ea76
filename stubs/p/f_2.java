package p;

import android.view.View;

/** Stand-in for appcompat's overflow menu popup. */
public final class f_2 extends o.n_2 {
    public f_2(View anchor) {
        super(anchor);
    }
}
