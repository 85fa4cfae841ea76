/*
 * Platform-view factory that turns creation arguments into a PlatformVideoView. It reads a String
 * id from a Map argument, asks viewProvider for the view with that id, and wraps whatever comes
 * back.
 */
package app.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dravinor.anivortex.movies.MainActivity;

import java.util.Map;

import sc.v_2;

public final class VideoViewFactory extends io.flutter.plugin.platform.j_2 {
    public final Context context;
    public final functions.Function1 viewProvider;

    public VideoViewFactory(MainActivity mainActivity, v0.r_2 viewLookup) {
        super(v_2.a);
        this.context = mainActivity;
        this.viewProvider = viewLookup;
    }

    @Override
    public io.flutter.plugin.platform.i_2 a(Object args) {
        String viewId;
        Map map = args instanceof Map ? (Map) args : null;
        // Non-Map arguments, a missing id or a non-String id all fall back to main, so {id: 42}
        // looks up main.
        Object id = map != null ? map.get("id") : null;
        if (id instanceof String) {
            viewId = (String) id;
        } else {
            viewId = null;
        }
        if (viewId == null) {
            viewId = "main";
        }
        View view = (View) this.viewProvider.invoke(viewId);
        if (view == null) {
            // An empty FrameLayout stands in when the provider returns null, so a view is always
            // returned.
            view = new FrameLayout(this.context);
        }
        return new PlatformVideoView(view);
    }
}
