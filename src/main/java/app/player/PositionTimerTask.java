package app.player;

import java.util.TimerTask;

/**
 * Runs on the Timer thread, so it only posts work to the main-looper handler.
 */
public final class PositionTimerTask extends TimerTask {
    public static final int ZERO = 0;
    public final VideoPlayerController controller;

    public PositionTimerTask(VideoPlayerController videoPlayerController) {
        this.controller = videoPlayerController;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        VideoPlayerController videoPlayerController = this.controller;
        videoPlayerController.mainHandler.post(new OrientationChangeTask(videoPlayerController, 1));
    }
}
