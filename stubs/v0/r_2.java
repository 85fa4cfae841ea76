package v0;

import app.player.VideoPlayerController;

import com.dravinor.anivortex.movies.MainActivity;

/**
 * Stand-in for a renamed lambda class of the app's build: the video view lookup, which gives the
 * current controller's player view (null without a controller).
 */
public final class r_2 implements functions.Function1 {
    private final MainActivity activity;

    public r_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object id) {
        VideoPlayerController controller = activity.videoController;
        return controller != null ? controller.getPlayerView() : null;
    }
}
