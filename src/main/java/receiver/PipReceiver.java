/*
 * Reads the activity's current videoController at each broadcast, so it keeps no player state of
 * its own; every handled action ends by posting one task that updates the PiP params.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.ActivityActionTask;
import app.player.VideoPlayerController;

import com.dravinor.anivortex.movies.MainActivity;

/**
 * Receives the picture-in-picture actions: PLAY_PAUSE toggles play and pause, SEEK_BACKWARD and
 * SEEK_FORWARD seek 10 s back or forward; then the PiP params are updated.
 */
public final class PipReceiver extends BroadcastReceiver {
    public static final long SEEK_STEP_MS = 10000L;
    public final MainActivity activity;

    public PipReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no controller or no action there is nothing to act on, so the broadcast is dropped
        // without a PiP update.
        VideoPlayerController controller = activity.videoController;
        String action = intent.getAction();
        if (controller == null || action == null) {
            return;
        }
        ExoPlayer player = controller.player;
        switch (action) {
            case "com.dravinor.anivortex.movies.PLAY_PAUSE":
                // Whether to play or pause is decided from the controller's own isPlaying.
                if (controller.isPlaying()) {
                    controller.pause();
                } else {
                    controller.play();
                }
                break;
            case "com.dravinor.anivortex.movies.SEEK_BACKWARD":
            case "com.dravinor.anivortex.movies.SEEK_FORWARD":
                // With no player nothing seeks, but the PiP update below still runs.
                if (player != null) {
                    // endsWith picks the sign and the target is clamped at 0: at 4000 ms a
                    // backward seek gives max(0, -6000) = 0.
                    long step = action.endsWith("FORWARD") ? SEEK_STEP_MS : -SEEK_STEP_MS;
                    ((d1.f_2) player).j(Math.max(0L, player.getCurrentPosition() + step), 5);
                }
                break;
            default:
                // Unknown actions return here and skip the update.
                return;
        }
        // Posted to the controller's handler, so the update runs after onReceive returns rather
        // than during it.
        controller.mainHandler.post(new ActivityActionTask(activity, 2));
    }
}
