/*
 * Runnable that redraws a player's TextureView and, in its default mode, rebuilds the surface to
 * match the view's current size. Both modes cast the stored view to TextureView, so the view
 * passed in must be one. When the player's h() is false, both call j with the player's x() value
 * and 5. OrientationChangeTask posts this task with mode 1, which runs the default branch.
 */
package app.player;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import m1.k0_2;

public final class SurfaceRefreshTask implements Runnable {
    public final int mode;
    public final VideoPlayerController player;
    public final View view;

    public SurfaceRefreshTask(View view, VideoPlayerController videoPlayerController, int mode) {
        this.mode = mode;
        this.view = view;
        this.player = videoPlayerController;
    }

    @Override
    public final void run() {
        View view = this.view;
        VideoPlayerController controller = this.player;
        switch (this.mode) {
            case 0: {
                ((TextureView) view).invalidate();
                controller.getPlayerView().invalidate();
                ExoPlayer exoPlayer = controller.player;
                if (exoPlayer != null) {
                    d1.f_2 basePlayer = (d1.f_2) exoPlayer;
                    // j is called only when h() returns false; otherwise only the invalidation
                    // takes effect.
                    if (!basePlayer.h()) {
                        long current = ((k0_2) exoPlayer).x();
                        basePlayer.j(current, 5);
                    }
                }
                return;
            }
            default: {
                TextureView textureView = (TextureView) view;
                int width = textureView.getWidth();
                int height = textureView.getHeight();
                // A view with zero width or height, such as one not yet laid out, skips the
                // transform, buffer and player steps but is still invalidated below.
                if (width > 0 && height > 0) {
                    // An identity Matrix clears any scaling or translation applied to the texture
                    // earlier.
                    textureView.setTransform(new Matrix());
                    SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        // The buffer takes the view's pixel size, so a 1080 by 2340 view gets a
                        // 1080x2340 buffer; a view with no surface texture yet skips only this
                        // step.
                        surfaceTexture.setDefaultBufferSize(width, height);
                    }
                    // Toggle the resize mode to force a re-layout of the surface
                    int resizeMode = controller.getPlayerView().getResizeMode();
                    // The current mode is saved first because without it the view would be left in
                    // mode 3.
                    controller.getPlayerView().setResizeMode(3);
                    controller.getPlayerView().setResizeMode(resizeMode);
                    ExoPlayer exoPlayer = controller.player;
                    if (exoPlayer != null) {
                        d1.f_2 basePlayer = (d1.f_2) exoPlayer;
                        if (!basePlayer.h()) {
                            basePlayer.j(((k0_2) exoPlayer).x(), 5);
                        }
                    }
                }
                textureView.invalidate();
                controller.getPlayerView().invalidate();
                return;
            }
        }
    }
}
