package g;

import android.graphics.Typeface;
import android.widget.TextView;

/** Stand-in for appcompat's font callback of a text view: h applies a retrieved typeface to it. */
public final class f_2 {
    public final TextView view;

    public f_2(TextView view) {
        this.view = view;
    }

    public void h(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
