package o;

import android.view.View;

/** Stand-in for appcompat's menu popup on anchor f: shown once d() shows it. */
public class n_2 {
    public final View f;
    private boolean showing;

    public n_2(View anchor) {
        f = anchor;
    }

    public boolean b() {
        return showing;
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        // Shows nothing; appcompat's helper opens a popup window.
        showing = true;
    }
}
