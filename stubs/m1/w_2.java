package m1;

import android.content.Context;

/**
 * Stand-in for the media player library's player builder: media source factory (d), track selector
 * (e) and load control (f) suppliers; v is set once the player is built.
 */
public final class w_2 {
    public final p_2 renderersFactory;
    public u_2 d;
    public u_2 e;
    public u_2 f;
    public boolean v;

    public w_2(Context context, p_2 renderersFactory) {
        this.renderersFactory = renderersFactory;
    }
}
