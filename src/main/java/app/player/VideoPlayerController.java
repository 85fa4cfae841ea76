/*
 * Owns one ExoPlayer and the state around it: lazily created AudioManager and PlayerView, a media
 * session, an on-disk cache, audio focus, and two PlaybackMonitor tasks for polling and error
 * retry. Everything reported outward is a map with a "type" key, wrapped in an EventDispatchTask
 * and posted on mainHandler, so events are handed over on the main looper in posting order. play
 * and pause pair the player start or stop with audio focus and a PlaybackStateCompat pushed to the
 * media session. dispose undoes all of it and leaves player, cache, session and eventSink null, so
 * later calls skip every player-dependent step.
 */
package app.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.dravinor.anivortex.movies.MainActivity;

import d1.d1_2;
import d1.j1_2;
import d1.k1_2;

import g7.l1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import m1.k0_2;
import m1.t_2;

import x4.u_2;

public final class VideoPlayerController {
    /**
     * Set by play on API 26 and above and cleared by abandonAudioFocus; older versions use
     * audioFocusChangeListener instead.
     */
    public AudioFocusRequest audioFocusRequest;
    public k1.u_2 cache;
    public final Context context;
    public Timer timer;
    public final ArrayList<AudioTrackInfo> audioTracks;
    public final ArrayList<SubtitleTrackInfo> subtitleTracks;
    public final b2.r_2 trackSelector;
    /**
     * Main-looper handler that carries every event dispatch, the poll task and the surface task;
     * dispose removes everything pending on it.
     */
    public final Handler mainHandler;
    public float subtitleFontSize;
    public final long memoryLogIntervalMs;
    public final long pollIntervalMs;
    public final android.support.v4.media.session.h_2 mediaSessionCallback;
    /**
     * Current position-polling task, kept so stopPositionUpdates can remove it before a new one is
     * posted.
     */
    public PlaybackMonitor pollTask;
    public final core.SynchronizedLazyImpl audioManager;
    public final m1.d_2 audioFocusChangeListener;
    public final core.SynchronizedLazyImpl view;
    public ExoPlayer player;
    public SubtitleListener playerListener;
    public u_2 mediaSession;
    public Handler retryHandler;
    /**
     * Delayed retry task scheduled by PlayerEventListener.B on retryHandler after error 2001 or
     * 2002.
     */
    public PlaybackMonitor retryTask;
    /**
     * Written by PlayerEventListener.B with the player's x() value when one of those errors
     * arrives.
     */
    public long lastPosition;
    public sc.g_2 eventSink;

    /**
     * Sets a 500 ms poll interval, a 60 s memory log interval and a 16.0 subtitle font size.
     * audioManager and view are read through getValue(), not held directly.
     */
    public VideoPlayerController(MainActivity mainActivity, sc.g_2 eventSink) {
        this.context = mainActivity;
        this.eventSink = eventSink;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pollIntervalMs = 500L;
        this.trackSelector = new b2.r_2(mainActivity);
        this.audioTracks = new ArrayList<>();
        this.subtitleTracks = new ArrayList<>();
        this.memoryLogIntervalMs = 60000L;
        this.subtitleFontSize = 16.0f;
        this.mediaSessionCallback = new android.support.v4.media.session.h_2(1, this);
        this.audioManager = new core.SynchronizedLazyImpl(new LazyPlayerInit(this, 0));
        this.audioFocusChangeListener = new m1.d_2(1, this);
        this.view = new core.SynchronizedLazyImpl(new LazyPlayerInit(this, 1));
        // Subtitle extension to MIME type table; the result is not kept.
        dd.s_2.E(new core.Pair("srt", "application/x-subrip"), new core.Pair("vtt", "text/vtt"),
                new core.Pair("ssa", "text/x-ssa"), new core.Pair("ass", "text/x-ssa"),
                new core.Pair("ttml", "application/ttml+xml"));
        // The cache lives in a "video_cache" folder under the app cache directory, with an
        // "exoplayer_internal.db" database; dispose calls j() on it and sets the field to null.
        this.cache = new k1.u_2(new File(mainActivity.getCacheDir(), "video_cache"), new k1.r_2(),
                new i1.c_2(mainActivity.getApplicationContext(), "exoplayer_internal.db", null, 1));
    }

    public static final void sendAudioTracks(VideoPlayerController videoPlayerController) {
        // The list is cleared first, so each call rebuilds it instead of appending; with no player
        // it stays empty and no event is sent.
        ArrayList<AudioTrackInfo> audioTracks = videoPlayerController.audioTracks;
        audioTracks.clear();
        ExoPlayer exoPlayer = videoPlayerController.player;
        if (exoPlayer != null) {
            k1_2 currentTracks = ((k0_2) exoPlayer).A();
            io.flutter.view.j_2.g(currentTracks, "getCurrentTracks(...)");
            g7.a_2 groupIterator = currentTracks.a.listIterator(0);
            // trackIndex runs across all groups, while groupIndex restarts at 0 in every group.
            // Example: audio groups of 2 and 1 tracks give index 0, 1, 2 with groupIndex 0, 1, 0.
            int trackIndex = 0;
            while (groupIterator.hasNext()) {
                j1_2 group = (j1_2) groupIterator.next();
                // Only audio track groups are listed.
                if (group.b.c == 1) {
                    for (int groupIndex = 0; groupIndex < group.a; groupIndex++) {
                        d1.t_2 format = group.a(groupIndex);
                        io.flutter.view.j_2.g(format, "getTrackFormat(...)");
                        // A missing language falls back to "Unknown", and the name appends it in
                        // parentheses: label "English" with no language yields the name "English
                        // (Unknown)".
                        String language = format.d;
                        if (language == null) {
                            language = "Unknown";
                        }
                        String label = format.b;
                        // A null label is replaced by one built from "Audio Track " and the
                        // 1-based position trackIndex + 1.
                        if (label == null) {
                            label = unnamed.d_2.m("Audio Track ", trackIndex + 1);
                        }
                        io.flutter.view.j_2.e(label);
                        String name = label + " (" + language + ")";
                        d1_2 trackGroup = group.b;
                        io.flutter.view.j_2.g(trackGroup, "getMediaTrackGroup(...)");
                        audioTracks.add(new AudioTrackInfo(trackIndex, name, language, trackGroup, groupIndex));
                        trackIndex++;
                    }
                }
            }
            // Each entry sent out carries only index, name and language; trackGroup and groupIndex
            // stay in audioTracks for local use.
            ArrayList tracks = new ArrayList(dd.i_2.G(audioTracks));
            for (AudioTrackInfo audioTrackInfo : audioTracks) {
                tracks.add(dd.s_2.E(new core.Pair("index", Integer.valueOf(audioTrackInfo.index)), new core.Pair("name", audioTrackInfo.name), new core.Pair("language", audioTrackInfo.language)));
            }
            HashMap map = new HashMap();
            map.put("type", "audioTracks");
            map.put("tracks", tracks);
            videoPlayerController.mainHandler.post(new EventDispatchTask(videoPlayerController, map, 16));
        }
    }

    /**
     * Reports the given buffering flag, with isPlaying read from the player's h(), or false when
     * no player exists.
     */
    public static final void sendBufferingState(VideoPlayerController videoPlayerController, boolean isBuffering) {
        HashMap map = new HashMap();
        map.put("type", "playerState");
        ExoPlayer exoPlayer = videoPlayerController.player;
        map.put("isPlaying", exoPlayer != null ? ((d1.f_2) exoPlayer).h() : false);
        map.put("isBuffering", Boolean.valueOf(isBuffering));
        videoPlayerController.mainHandler.post(new EventDispatchTask(videoPlayerController, map, 13));
    }

    public static final void sendPlaybackError(VideoPlayerController videoPlayerController, t_2 error) {
        // Sent through sendEvent, with "Unknown playback error" as the fallback message, which
        // differs from the "Unknown error" text that PlayerEventListener.B uses.
        core.Pair errorCodePair = new core.Pair("errorCode", Integer.valueOf(error.w));
        String message = error.getMessage();
        videoPlayerController.sendEvent("playerError", dd.s_2.E(errorCodePair, new core.Pair("message", message != null ? message : "Unknown playback error")));
    }

    public static final void sendPlayingState(VideoPlayerController videoPlayerController, boolean isPlaying) {
        HashMap map = new HashMap();
        map.put("type", "playerState");
        map.put("isPlaying", Boolean.valueOf(isPlaying));
        ExoPlayer exoPlayer = videoPlayerController.player;
        // isBuffering is true only when a player exists and E() returns 2; the caller supplies
        // isPlaying.
        map.put("isBuffering", Boolean.valueOf(exoPlayer != null && ((k0_2) exoPlayer).E() == 2));
        videoPlayerController.mainHandler.post(new EventDispatchTask(videoPlayerController, map, 10));
    }

    public final void abandonAudioFocus() {
        // On API 26 and above, focus is released through the stored AudioFocusRequest and the
        // field is cleared, so a second call finds null and skips the release; older versions
        // release by listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = this.audioFocusRequest;
            if (audioFocusRequest != null) {
                NotificationAudioHelper.abandonAudioFocus((AudioManager) this.audioManager.getValue(), audioFocusRequest);
            }
            this.audioFocusRequest = null;
        } else {
            ((AudioManager) this.audioManager.getValue()).abandonAudioFocus(this.audioFocusChangeListener);
        }
    }

    public final PlayerView getPlayerView() {
        return (PlayerView) this.view.getValue();
    }

    public final void dispose() {
        // Teardown order: polling, timer, cache, retry task, all pending main-handler work,
        // player, listener, media session, audio focus, track lists and event sink.
        stopPositionUpdates();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        try {
            k1.u_2 cache = this.cache;
            if (cache != null) {
                cache.j();
            }
            // This assignment is inside the try, so if j() throws, the error is logged and cache
            // keeps its value.
            this.cache = null;
        } catch (Exception e) {
            Log.e("VideoPlayerController", "Error releasing cache", e);
        }
        PlaybackMonitor playbackMonitor = this.retryTask;
        if (playbackMonitor != null) {
            Handler handler = this.retryHandler;
            if (handler != null) {
                handler.removeCallbacks(playbackMonitor);
            }
            this.retryTask = null;
        }
        this.retryHandler = null;
        // Removing all callbacks and messages also drops event dispatches already posted but not
        // yet run, so the last events queued before dispose may never be delivered.
        this.mainHandler.removeCallbacksAndMessages(null);
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            try {
                // The view is detached from the player before the player calls below run.
                getPlayerView().setPlayer(null);
                k0_2 playerImpl = (k0_2) exoPlayer;
                playerImpl.c0();
                playerImpl.X(null);
                playerImpl.b0 = new f1.c_2(l1_2.A);
                ((d1.f_2) exoPlayer).a();
                playerImpl.p();
                playerImpl.c0();
                playerImpl.Q();
                playerImpl.W(null);
                playerImpl.L(0, 0);
                playerImpl.N();
            } catch (Exception e) {
                Log.e("VideoPlayerController", "Error during player disposal", e);
            } finally {
                // finally clears player even when one of the calls throws, so a second dispose
                // skips this block.
                this.player = null;
            }
        }
        SubtitleListener subtitleListener = this.playerListener;
        if (subtitleListener != null) {
            ((k0_2) subtitleListener.player).O(subtitleListener);
            subtitleListener.subtitleView = null;
            subtitleListener.delegate = null;
        }
        this.playerListener = null;
        u_2 session = this.mediaSession;
        if (session != null) {
            try {
                session.L(false);
                session.K();
            } catch (Exception e) {
                Log.e("VideoPlayerController", "Error releasing media session", e);
            } finally {
                this.mediaSession = null;
            }
        }
        abandonAudioFocus();
        this.audioTracks.clear();
        this.subtitleTracks.clear();
        this.eventSink = null;
        // System.gc() only requests a collection; the runtime may ignore it.
        System.gc();
    }

    public final void sendPlayerState() {
        // Does nothing without a player; isBuffering is true when E() returns 2, and isPlaying
        // comes from h().
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            k0_2 playerImpl = (k0_2) exoPlayer;
            boolean isBuffering = playerImpl.E() == 2;
            HashMap map = new HashMap();
            map.put("type", "playerState");
            d1.f_2 basePlayer = (d1.f_2) exoPlayer;
            map.put("isPlaying", basePlayer.h());
            map.put("isBuffering", isBuffering);
            this.mainHandler.post(new EventDispatchTask(this, map, 6));
        }
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    /** The view is laid out again and its texture surface refreshed after an orientation change. */
    public final void forceOrientationUpdate() {
        this.mainHandler.post(new ActivityActionTask((MainActivity) this.context, 1));
    }

    /** Resets the texture surface's transform and buffer size to the view's current size. */
    public final void setupSurfaceRendering() {
        View surfaceView = getPlayerView().getVideoSurfaceView();
        // Only a TextureView surface gets a refresh task; any other surface type is skipped.
        if (surfaceView instanceof TextureView) {
            this.mainHandler.post(new SurfaceRefreshTask(surfaceView, this, 1));
        }
    }

    public final boolean isPlaying() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            return ((d1.f_2) exoPlayer).h();
        }
        return false;
    }

    public final void pause() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            k0_2 playerImpl = (k0_2) exoPlayer;
            playerImpl.c0();
            playerImpl.Z(1, false);
        }
        // Audio focus is released even when no player exists.
        abandonAudioFocus();
        u_2 session = this.mediaSession;
        if (session != null) {
            ArrayList customActions = new ArrayList();
            ExoPlayer currentPlayer = this.player;
            // The session reports x() as the position, or 0 with no player, at speed 1.0, with
            // elapsedRealtime as the update time, the clock PlaybackStateCompat uses for that
            // field.
            long position = currentPlayer != null ? ((k0_2) currentPlayer).x() : 0L;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            PlaybackStateCompat state = new PlaybackStateCompat(PlaybackStateCompat.STATE_PAUSED, position, 0L, 1.0F, 564L, 0, null, elapsedRealtime,
                    customActions, -1L, null);
            ((android.support.v4.media.session.l_2) session.x).e(state);
        }
    }

    public final void play() {
        // Focus is requested before playback starts; the result of the request is not checked, so
        // the player starts either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
            // The request is kept in audioFocusRequest so abandonAudioFocus can later release the
            // same object.
            this.audioFocusRequest = com.dexterous.flutterlocalnotifications.d_2.k(NotificationAudioHelper.newAudioFocusRequestBuilder().setAudioAttributes(attributes))
                    .setOnAudioFocusChangeListener(this.audioFocusChangeListener).build();
            AudioManager manager = (AudioManager) this.audioManager.getValue();
            AudioFocusRequest focusRequest = this.audioFocusRequest;
            io.flutter.view.j_2.e(focusRequest);
            NotificationAudioHelper.requestAudioFocus(manager, focusRequest);
        } else {
            ((AudioManager) this.audioManager.getValue()).requestAudioFocus(this.audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            k0_2 playerImpl = (k0_2) exoPlayer;
            playerImpl.c0();
            playerImpl.Z(1, true);
        }
        u_2 session = this.mediaSession;
        if (session != null) {
            ArrayList customActions = new ArrayList();
            ExoPlayer currentPlayer = this.player;
            // Same state shape as in pause, but STATE_PLAYING with the actions value 562 instead
            // of 564.
            long position = currentPlayer != null ? ((k0_2) currentPlayer).x() : 0L;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            PlaybackStateCompat state = new PlaybackStateCompat(PlaybackStateCompat.STATE_PLAYING, position, 0L, 1.0F, 562L, 0, null, elapsedRealtime,
                    customActions, -1L, null);
            ((android.support.v4.media.session.l_2) session.x).e(state);
        }
    }

    public final void sendEvent(String type, Map map) {
        HashMap event = new HashMap();
        event.put("type", type);
        // Entries from map are added after "type", so a "type" key in map replaces it:
        // sendEvent("a", {type: "b"}) posts type "b". A null map sends only the type.
        if (map != null) {
            event.putAll(map);
        }
        this.mainHandler.post(new EventDispatchTask(this, event, 9));
    }

    public final void startPositionUpdates() {
        // Any earlier poll task is removed first, so only one is queued; the new one is posted at
        // once rather than after pollIntervalMs.
        stopPositionUpdates();
        PlaybackMonitor playbackMonitor = new PlaybackMonitor(this, 1);
        this.pollTask = playbackMonitor;
        this.mainHandler.post(playbackMonitor);
    }

    public final void stopPositionUpdates() {
        PlaybackMonitor playbackMonitor = this.pollTask;
        // Does nothing when no poll task is set.
        if (playbackMonitor != null) {
            this.mainHandler.removeCallbacks(playbackMonitor);
            this.pollTask = null;
        }
    }
}
