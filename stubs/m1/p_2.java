package m1;

import android.content.Context;

/**
 * Stand-in for the media player library's renderers factory: extension renderer mode (c, 2 prefers
 * software decoders), decoder fallback (e) and g, kept for the player.
 */
public final class p_2 {
    public int c;
    public boolean e;
    public boolean g;

    /**
     * The context is ignored here. DefaultRenderersFactory keeps it to build renderers.
     */
    public p_2(Context context) {
    }
}
