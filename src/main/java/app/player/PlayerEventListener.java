/*
 * Receives player callbacks for one VideoPlayerController and turns a player error into a
 * "playerError" event, then schedules a delayed retry for two specific error codes. Every other
 * v0_2 callback has an empty body, so those events are ignored. The retry shares state with the
 * controller: retryHandler, retryTask and lastPosition are read and written here and cleared by
 * the controller's dispose.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import d1.i0_2;
import d1.i1_2;
import d1.k1_2;
import d1.l0_2;
import d1.n0_2;
import d1.o1_2;
import d1.r0_2;
import d1.t0_2;
import d1.u0_2;
import d1.v0_2;
import d1.w0_2;

import java.util.HashMap;
import java.util.List;

import m1.k0_2;
import m1.t_2;

public final class PlayerEventListener implements v0_2 {
    public final VideoPlayerController controller;

    public PlayerEventListener(VideoPlayerController videoPlayerController) {
        this.controller = videoPlayerController;
    }

    @Override // d1.v0_2
    public final void A(r0_2 availableCommands) {
    }

    @Override // d1.v0_2
    public final void B(t_2 error) {
        io.flutter.view.j_2.h(error, "error");
        HashMap hashMap = new HashMap();
        hashMap.put("type", "playerError");
        // error.w supplies the numeric code that is sent in the event and tested for the retry
        // below.
        int errorCode = error.w;
        hashMap.put("errorCode", Integer.valueOf(errorCode));
        String message = error.getMessage();
        // getMessage() may return null, so the event always carries a message, falling back to
        // "Unknown error".
        if (message == null) {
            message = "Unknown error";
        }
        hashMap.put("message", message);
        VideoPlayerController videoPlayerController = this.controller;
        // The event is posted to the controller's main-looper handler rather than sent directly,
        // so it is delivered on the main thread after this callback returns, in order with the
        // other posted events.
        videoPlayerController.mainHandler.post(new EventDispatchTask(videoPlayerController, hashMap, 17));
        // Only codes 2001 and 2002 start a retry; any other error is reported and nothing more is
        // done.
        if (errorCode == 2001 || errorCode == 2002) {
            ExoPlayer exoPlayer = videoPlayerController.player;
            if (exoPlayer != null) {
                // The player's x() value is saved into lastPosition at the moment of the error.
                videoPlayerController.lastPosition = ((k0_2) exoPlayer).x();
            }
            // A pending retry from an earlier error is cancelled first, so back-to-back errors
            // leave a single retry queued on retryHandler.
            PlaybackMonitor playbackMonitor = videoPlayerController.retryTask;
            if (playbackMonitor != null) {
                Handler retryHandler = videoPlayerController.retryHandler;
                if (retryHandler != null) {
                    retryHandler.removeCallbacks(playbackMonitor);
                }
            }
            // The retry handler is created lazily on the main looper and reused afterwards;
            // dispose sets it back to null.
            if (videoPlayerController.retryHandler == null) {
                videoPlayerController.retryHandler = new Handler(Looper.getMainLooper());
            }
            // The new PlaybackMonitor is built with argument 0 and stored as retryTask so the next
            // error or dispose can remove it. Example: errors at 0 s and 1 s leave one task, run
            // at about 4 s.
            PlaybackMonitor playbackMonitor2 = new PlaybackMonitor(videoPlayerController, 0);
            videoPlayerController.retryTask = playbackMonitor2;
            Handler handler = videoPlayerController.retryHandler;
            if (handler != null) {
                handler.postDelayed(playbackMonitor2, 3000L);
            }
        }
    }

    @Override // d1.v0_2
    public final void C(i1_2 timeline) {
    }

    @Override // d1.v0_2
    public final void E(boolean flag) {
    }

    @Override // d1.v0_2
    public final void F(int first, int second) {
    }

    @Override // d1.v0_2
    public final void G(n0_2 error) {
    }

    @Override // d1.v0_2
    public final void H(f1.c_2 cues) {
    }

    @Override // d1.v0_2
    public final void I(int value, w0_2 oldPosition, w0_2 newPosition) {
    }

    @Override // d1.v0_2
    public final void L(i0_2 mediaItem, int value) {
    }

    @Override // d1.v0_2
    public final void M(t_2 error) {
    }

    @Override // d1.v0_2
    public final void O(u0_2 availableCommands) {
    }

    @Override // d1.v0_2
    public final void P(boolean flag) {
    }

    @Override // d1.v0_2
    public final void b(boolean flag) {
    }

    @Override // d1.v0_2
    public final void c() {
    }

    @Override // d1.v0_2
    public final void d(o1_2 videoSize) {
    }

    @Override // d1.v0_2
    public final void e(int value) {
    }

    @Override // d1.v0_2
    public final void f(t0_2 playbackParameters) {
    }

    @Override // d1.v0_2
    public final void g(d1.l_2 cueGroup) {
    }

    @Override // d1.v0_2
    public final void h(int value) {
    }

    @Override // d1.v0_2
    public final void l() {
    }

    @Override // d1.v0_2
    public final void n(int value) {
    }

    @Override // d1.v0_2
    public final void q(boolean flag) {
    }

    @Override // d1.v0_2
    public final void r() {
    }

    @Override // d1.v0_2
    public final void t(l0_2 metadata) {
    }

    @Override // d1.v0_2
    public final void u(List list) {
    }

    @Override // d1.v0_2
    public final void v(int value, boolean flag) {
    }

    @Override // d1.v0_2
    public final void w(int value, boolean flag) {
    }

    @Override // d1.v0_2
    public final void x(int value) {
    }

    @Override // d1.v0_2
    public final void y(k1_2 trackSelectionParameters) {
    }

    @Override // d1.v0_2
    public final void z(int value) {
    }
}
