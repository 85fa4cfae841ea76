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

    /**
     * Arguments that are not a map, or a missing or non-string "id", fall back to "main". A null
     * view from the provider becomes an empty FrameLayout, so a view is always returned.
     */
    @Override
    public io.flutter.plugin.platform.i_2 a(Object obj) {
        String str;
        Map map = obj instanceof Map ? (Map) obj : null;
        Object id = map != null ? map.get("id") : null;
        if (id instanceof String) {
            str = (String) id;
        } else {
            str = null;
        }
        if (str == null) {
            str = "main";
        }
        View view = (View) this.viewProvider.invoke(str);
        if (view == null) {
            view = new FrameLayout(this.context);
        }
        return new PlatformVideoView(view);
    }
}
