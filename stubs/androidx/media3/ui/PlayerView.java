package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the media player library's player view: a video surface (a TextureView for
 * surface_type texture_view, else a SurfaceView) under a subtitle view; the player it shows, the
 * resize mode (fit 0, fixed_width 1, fixed_height 2, fill 3, zoom 4) and whether it has controls.
 */
public final class PlayerView extends FrameLayout {
    private static final List<String> RESIZE_MODES = Arrays.asList("fit", "fixed_width", "fixed_height", "fill", "zoom");
    private final View videoSurfaceView;
    private final SubtitleView subtitleView;
    private ExoPlayer player;
    private int resizeMode;
    private boolean useController;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String surfaceType = attrs.getAttributeValue(null, "surface_type");
        // Any surface_type other than texture_view gives a SurfaceView here, none included; in the
        // library's view, none gives no surface at all.
        videoSurfaceView = "texture_view".equals(surfaceType) ? new TextureView(context) : new SurfaceView(context);
        addView(videoSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        resizeMode = Math.max(0, RESIZE_MODES.indexOf(attrs.getAttributeValue(null, "resize_mode")));
        useController = attrs.getAttributeBooleanValue(null, "use_controller", true);
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(ExoPlayer player) {
        // This only stores the player, unlike the library's view, which also attaches it to its
        // video surface, subtitles and controls.
        this.player = player;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public View getVideoSurfaceView() {
        return videoSurfaceView;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
