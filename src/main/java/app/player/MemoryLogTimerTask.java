/*
 * Each time the timer fires, posts an OrientationChangeTask of kind 1 for the controller, so that
 * task runs on the main looper rather than here.
 */
package app.player;

import java.util.TimerTask;

/**
 * Runs on the Timer thread, so it only posts work to the main-looper handler.
 */
public final class MemoryLogTimerTask extends TimerTask {
    public final VideoPlayerController controller;

    public MemoryLogTimerTask(VideoPlayerController videoPlayerController) {
        this.controller = videoPlayerController;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.controller.mainHandler.post(new OrientationChangeTask(this.controller, 1));
    }
}
