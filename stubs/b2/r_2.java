package b2;

import android.content.Context;

/**
 * Stand-in for the media player library's track selector: holds the parameters (h, b) and tells
 * its player when they change.
 */
public final class r_2 {
    private k_2 parameters = new k_2(new j_2());
    private Runnable invalidationListener;

    public r_2(Context context) {
    }

    public k_2 h() {
        return parameters;
    }

    public void b(k_2 parameters) {
        this.parameters = parameters;
        if (invalidationListener != null) {
            invalidationListener.run();
        }
    }

    /** The player that selects with these parameters; a later player takes its place. */
    public void init(Runnable invalidationListener) {
        this.invalidationListener = invalidationListener;
    }
}
