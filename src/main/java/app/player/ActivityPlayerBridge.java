/*
 * Connects a MainActivity's video controller to an sc.h_2 event channel. b stores the given sink
 * in the activity's pipManager and, when a controller exists, in the controller's eventSink, then
 * starts or stops position updates from the player's h() result. a clears both references and
 * stops updates. With no controller, only pipManager changes.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import com.dravinor.anivortex.movies.MainActivity;

public final class ActivityPlayerBridge implements sc.h_2 {
    public final MainActivity activity;

    public ActivityPlayerBridge(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a() {
        MainActivity mainActivity = this.activity;
        mainActivity.pipManager = null;
        VideoPlayerController videoPlayerController = mainActivity.videoController;
        if (videoPlayerController != null) {
            videoPlayerController.eventSink = null;
            videoPlayerController.stopPositionUpdates();
        }
    }

    @Override
    public void b(Object obj, sc.g_2 eventSink) {
        MainActivity mainActivity = this.activity;
        mainActivity.pipManager = eventSink;
        VideoPlayerController videoPlayerController = mainActivity.videoController;
        if (videoPlayerController != null) {
            videoPlayerController.eventSink = eventSink;
            ExoPlayer exoPlayer = videoPlayerController.player;
            // Updates stop when there is no player as well as when h() returns false; only a
            // present player whose h() is true starts them.
            if (exoPlayer == null || !((d1.f_2) exoPlayer).h()) {
                videoPlayerController.stopPositionUpdates();
            } else {
                videoPlayerController.startPositionUpdates();
            }
        }
    }
}
