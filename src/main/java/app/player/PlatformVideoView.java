/*
 * Returns the same wrapped View from every getView call, and its empty dispose leaves that view
 * untouched and still usable.
 */
package app.player;

import android.view.View;

/** The platform view that shows a player's view in the Dart screens; the view stays its owner's. */
public final class PlatformVideoView implements io.flutter.plugin.platform.i_2 {
    public final View view;

    public PlatformVideoView(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void dispose() {
    }
}
