/*
 * Runs one of three activity-level actions chosen by an integer code, so the work can be posted as
 * a Runnable. Code 0 refreshes picture-in-picture parameters. Code 1 hands an orientation-change
 * task to the video controller's main handler. Any other code refreshes picture-in-picture
 * parameters only on Android O or newer.
 */
package app.player;

import android.os.Build;

import com.dravinor.anivortex.movies.MainActivity;

public final class ActivityActionTask implements Runnable {
    /**
     * Only 0 and 1 have their own branches, and any other value falls to the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public ActivityActionTask(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0: {
                mainActivity.updatePipParams();
                return;
            }
            case 1: {
                VideoPlayerController videoPlayerController = mainActivity.videoController;
                if (videoPlayerController != null) {
                    // The orientation work is posted again rather than run here, so it executes on
                    // the controller's handler; with no controller this action does nothing.
                    videoPlayerController.mainHandler.post(new OrientationChangeTask(videoPlayerController, 0));
                    return;
                }
                return;
            }
            default: {
                // Picture-in-picture parameters need API 26, so older devices skip the update.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mainActivity.updatePipParams();
                    return;
                }
                return;
            }
        }
    }
}
