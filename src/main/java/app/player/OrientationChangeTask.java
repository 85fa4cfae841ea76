/*
 * Runnable posted to a VideoPlayerController. In mode 0 it refreshes the video surface after an
 * orientation change; in any other mode it logs memory use when the player's h() is true. Mode 0
 * asks for a new layout and then schedules SurfaceRefreshTask mode 1 for 300 ms later.
 */
package app.player;

import android.util.Log;
import android.view.TextureView;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

public final class OrientationChangeTask implements Runnable {
    public final int mode;
    public final VideoPlayerController player;

    public OrientationChangeTask(VideoPlayerController videoPlayerController, int mode) {
        this.mode = mode;
        this.player = videoPlayerController;
    }

    @Override
    public final void run() {
        VideoPlayerController videoPlayerController = this.player;

        switch (this.mode) {
            case 0:
                View videoSurfaceView = videoPlayerController.getPlayerView().getVideoSurfaceView();
                // Only a TextureView surface is handled; any other surface type gets no refresh.
                if (videoSurfaceView instanceof TextureView) {
                    Log.d("VideoPlayerController", "Handling orientation change with improved method");
                    videoPlayerController.getPlayerView().requestLayout();
                    videoPlayerController.getPlayerView().invalidate();
                    ((TextureView) videoSurfaceView).postDelayed(new SurfaceRefreshTask(videoSurfaceView, videoPlayerController, 1), 300L);
                    return;
                }
                return;
            default:
                ExoPlayer exoPlayer = videoPlayerController.player;
                // The memory report runs only when a player exists and its h() returns true.
                if (exoPlayer != null && ((d1.f_2) exoPlayer).h()) {
                    System.gc();
                    Runtime runtime = Runtime.getRuntime();
                    // Used bytes are total heap minus free heap. Dividing by 1048576 (2^20)
                    // truncates to whole MB, so 157286400 bytes logs 150 MB.
                    long totalMemory = runtime.totalMemory() - runtime.freeMemory();
                    Log.d("VideoPlayerController", "Memory usage: " + (totalMemory / 1048576) + " MB");
                    return;
                }
                return;
        }
    }
}
