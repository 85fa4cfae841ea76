/*
 * Dispatches player and picture-in-picture requests by method name to a MainActivity and its
 * VideoPlayerController. Each request reads its arguments from the call, then changes activity
 * flags or the controller's ExoPlayer, track selector, subtitle view or media session, and answers
 * through the result object. initPlayer must run before most player requests have any effect. It
 * creates the controller if needed, tears down any previous player and builds a new one with its
 * listeners, media session and memory log timer. Requests that need a controller or player do
 * nothing when it is absent, yet still answer. dispose clears the controller, so the next
 * initPlayer starts fresh.
 */
package app.player;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.dravinor.anivortex.movies.MainActivity;

import d1.a0_2;
import d1.b0_2;
import d1.c0_2;
import d1.d0_2;
import d1.e0_2;
import d1.e1_2;
import d1.g0_2;
import d1.h0_2;
import d1.i0_2;
import d1.l0_2;
import d1.r0_2;
import d1.y_2;
import d1.z_2;

import g7.l1_2;
import g7.o0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import k1.u_2;

import m1.k0_2;
import m1.w_2;

import x4.t_2;

public final class VideoPlayerMethodHandler implements sc.n_2 {
    /**
     * The activity that owns the controller, the PiP flags and the player screen state; requests
     * read or write it through this field.
     */
    public final MainActivity activity;

    public VideoPlayerMethodHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Branches on the method name. Cases that end in break fall through to the shared
     * result.c(null) at the end. Cases that return answer for themselves: with a value, with an
     * error code and message passed to result.a, or with result.b for an unknown or null name.
     */
    @Override
    public final void onMethodCall(sc.m_2 call, sc.o_2 result) {
        MainActivity mainActivity = this.activity;
        String method = call.a;
        // A call with no method name is answered the same way as an unrecognised one, through
        // result.b.
        if (method == null) {
            result.b();
            return;
        }
        switch (method) {
            case "getPlayerState": {
                // No state is returned in the answer itself; the controller's sendPlayerState
                // produces it, and the call is answered with null.
                VideoPlayerController controller = mainActivity.videoController;
                if (controller != null) {
                    controller.sendPlayerState();
                }
                break;
            }
            case "isPipSupported":
                result.c(mainActivity.hasPipFeature());
                return;
            case "enterPipMode":
                Log.d("MainActivity", "=== Manual PiP entry requested ===");
                // Below API 26 (Android O), or without the PiP feature, the answer is false and
                // enterPip is not called; otherwise the answer is enterPip's own result.
                result.c((Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !mainActivity.hasPipFeature()) ? Boolean.FALSE : Boolean.valueOf(mainActivity.enterPip()));
                return;
            case "setActivePlayerView":
                // Only the presence of id is checked. The value is neither stored nor used, so any
                // non-null id succeeds.
                if ((String) call.a("id") != null) {
                    result.c(null);
                    return;
                }
                result.a("INVALID_ID", "ID cannot be null", null);
                return;
            case "setVideoPlayerScreenActive": {
                Boolean isActive = (Boolean) call.a("isActive");
                // A missing isActive argument stores false rather than keeping the previous value.
                mainActivity.videoScreenActive = isActive == null ? Boolean.FALSE : isActive;
                Log.d("MainActivity", "=== Video player screen active: " + mainActivity.videoScreenActive + " ===");
                break;
            }
            case "setAutoPipEnabled": {
                Boolean enabled = (Boolean) call.a("enabled");
                // As with isActive, a missing enabled argument turns auto PiP off.
                mainActivity.autoPipEnabled = enabled == null ? Boolean.FALSE : enabled;
                Log.d("MainActivity", "=== Auto PiP enabled: " + mainActivity.autoPipEnabled + " ===");
                break;
            }
            case "setSubtitleStyle": {
                Integer fontSize = (Integer) call.a("fontSize");
                String fontColor = (String) call.a("fontColor");
                String backgroundColor = (String) call.a("backgroundColor");
                Boolean isFullScreen = (Boolean) call.a("isFullScreen");
                if (isFullScreen == null) {
                    isFullScreen = Boolean.FALSE;
                }
                boolean fullScreen = isFullScreen.booleanValue();
                VideoPlayerController controller = mainActivity.videoController;
                // Without a controller the style is dropped entirely, yet the call still reaches
                // the shared null answer.
                if (controller != null) {
                    float baseFontSize = fontSize != null ? fontSize.intValue() : 16.0f;
                    // A missing fontSize defaults to 16, which gives a full-screen size of 16 ×
                    // 1.375 = 22; fontSize 20 gives 27.5. The size chosen by isFullScreen is also
                    // stored on the controller as subtitleFontSize.
                    float fullScreenFontSize = baseFontSize * 1.375f;
                    controller.subtitleFontSize = fullScreen ? fullScreenFontSize : baseFontSize;
                    // An unparseable fontColor keeps opaque white.
                    int textColor = Color.WHITE;
                    if (fontColor != null) {
                        try {
                            textColor = Color.parseColor(fontColor);
                        } catch (Exception ignored) {
                        }
                    }
                    // Background rules: an absent backgroundColor gives 0, a fully transparent
                    // colour. A value that Color.parseColor rejects keeps opaque black. Any other
                    // value uses the parsed colour.
                    int backgroundColorValue = Color.BLACK;
                    if (backgroundColor != null) {
                        try {
                            backgroundColorValue = Color.parseColor(backgroundColor);
                        } catch (Exception ignored) {
                        }
                    } else {
                        backgroundColorValue = 0;
                    }
                    // The style is built once and used by each of the three subtitle view lookups
                    // below.
                    n3.d_2 captionStyle = new n3.d_2(textColor, backgroundColorValue, 0, 1, Color.BLACK, null);
                    SubtitleView subtitleView = controller.getPlayerView().getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setStyle(captionStyle);
                    }
                    SubtitleView subtitleView2 = controller.getPlayerView().getSubtitleView();
                    if (subtitleView2 != null) {
                        subtitleView2.a(baseFontSize);
                    }
                    // This block runs last, so its size wins. With isFullScreen true and fontSize
                    // 16, the view ends at 22, not at the 16 set just above.
                    SubtitleView subtitleView3 = controller.getPlayerView().getSubtitleView();
                    if (subtitleView3 != null) {
                        subtitleView3.setStyle(captionStyle);
                        subtitleView3.a(fullScreen ? fullScreenFontSize : baseFontSize);
                    }
                }
                break;
            }
            case "initPlayer": {
                String url = (String) call.a("url");
                // Buffer defaults: minBufferMs 500, maxBufferMs 40000, bufferForPlaybackMs 1000
                // and bufferForPlaybackAfterRebufferMs 1000. Each argument is cast to Integer, so
                // the caller must send values that arrive as Integer.
                Number minBufferValue = (Integer) call.a("minBufferMs");
                if (minBufferValue == null) {
                    minBufferValue = 500;
                }
                int minBufferMs = minBufferValue.intValue();
                Number maxBufferValue = (Integer) call.a("maxBufferMs");
                if (maxBufferValue == null) {
                    maxBufferValue = 40000;
                }
                int maxBufferMs = maxBufferValue.intValue();
                Number bufferForPlaybackValue = (Integer) call.a("bufferForPlaybackMs");
                if (bufferForPlaybackValue == null) {
                    bufferForPlaybackValue = 1000;
                }
                int bufferForPlaybackMs = bufferForPlaybackValue.intValue();
                Number bufferAfterRebufferValue = (Integer) call.a("bufferForPlaybackAfterRebufferMs");
                if (bufferAfterRebufferValue == null) {
                    bufferAfterRebufferValue = 1000;
                }
                int bufferForPlaybackAfterRebufferMs = bufferAfterRebufferValue.intValue();
                // Each subtitle entry is a map that may hold url, language, label and mimeType
                // keys. The whole list may be absent.
                List<? extends Map<String, String>> subtitleUrls = (List) call.a("subtitleUrls");
                Boolean isLocal = (Boolean) call.a("isLocalFile");
                if (isLocal == null) {
                    isLocal = Boolean.FALSE;
                }
                boolean isLocalFile = isLocal.booleanValue();
                // Optional request headers; they are used only for non-local playback.
                Map headers = (Map) call.a("headers");
                // All arguments are read before url is checked, so a null url is rejected without
                // creating a controller or touching an existing player.
                if (url == null) {
                    result.a("INVALID_URL", "URL cannot be null", null);
                    return;
                }
                // The controller is created on the first initPlayer after launch or after dispose,
                // and it shares the activity's pipManager.
                if (mainActivity.videoController == null) {
                    sc.g_2 pipManager = mainActivity.pipManager;
                    mainActivity.videoController = new VideoPlayerController(mainActivity, pipManager);
                }
                VideoPlayerController controller = mainActivity.videoController;
                if (controller != null) {
                    // Stop and release the previous player before building a new one
                    ExoPlayer previousPlayer = controller.player;
                    // The view is detached before the old player is taken apart. The finally block
                    // clears controller.player even when a teardown step throws, so the code below
                    // always builds a fresh player.
                    if (previousPlayer != null) {
                        try {
                            controller.getPlayerView().setPlayer(null);
                            k0_2 previousImpl = (k0_2) previousPlayer;
                            previousImpl.c0();
                            previousImpl.X(null);
                            previousImpl.b0 = new f1.c_2(l1_2.A);
                            ((d1.f_2) previousPlayer).a();
                            previousImpl.N();
                        } catch (Exception e) {
                            Log.e("VideoPlayerController", "Error cleaning up previous player", e);
                        } finally {
                            controller.player = null;
                        }
                    }
                    // Track lists from the previous media are cleared, so selectAudioTrack and
                    // selectSubtitleTrack cannot match tracks of the old player.
                    controller.audioTracks.clear();
                    controller.subtitleTracks.clear();
                    // Each call passes a value, a second value and both names: the two
                    // bufferForPlayback values against 0, minBufferMs against each of them, and
                    // maxBufferMs against minBufferMs.
                    m1.m_2.a(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
                    m1.m_2.a(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
                    m1.m_2.a(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
                    m1.m_2.a(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                    m1.m_2.a(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
                    // The allocator and the four buffer values form the load control that the
                    // builder receives and that PlaybackListener is also given later.
                    c2.e_2 allocator = new c2.e_2();
                    m1.m_2 loadControl = new m1.m_2(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
                    m1.p_2 renderersFactory = new m1.p_2(controller.context);
                    renderersFactory.c = 1;
                    renderersFactory.e = true;
                    renderersFactory.g = true;
                    j1.g_2 dataSourceFactory;
                    // Local files use j1.m_2 built from the controller context. Remote URLs use an
                    // HTTP factory with the fixed user agent below and, when headers are given,
                    // exactly those headers in place of any earlier ones.
                    if (isLocalFile) {
                        dataSourceFactory = new j1.m_2(controller.context);
                    } else {
                        j1.o_2 httpFactory = new j1.o_2();
                        httpFactory.c = 8000;
                        httpFactory.d = 8000;
                        httpFactory.e = true;
                        httpFactory.f = true;
                        if (headers != null) {
                            com.google.android.gms.internal.auth.n_2 requestProperties = httpFactory.a;
                            // The header map is replaced while holding the request-properties
                            // lock, and its x field is set to null in the same block.
                            synchronized (requestProperties) {
                                requestProperties.x = null;
                                ((Map) requestProperties.w).clear();
                                ((Map) requestProperties.w).putAll(headers);
                            }
                        }
                        httpFactory.b = "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36";
                        u_2 cache = controller.cache;
                        // With a controller cache present, the HTTP factory is set into a k1.e_2
                        // that also holds the cache, and that k1.e_2 becomes the data source
                        // factory. Without a cache, the HTTP factory is used directly.
                        if (cache != null) {
                            k1.e_2 cacheFactory = new k1.e_2();
                            cacheFactory.b = new j1.s_2();
                            cacheFactory.a = cache;
                            cacheFactory.c = httpFactory;
                            cacheFactory.d = 2;
                            dataSourceFactory = cacheFactory;
                        } else {
                            dataSourceFactory = httpFactory;
                        }
                    }
                    w_2 builder = new w_2(controller.context, renderersFactory);
                    b2.r_2 trackSelector = controller.trackSelector;
                    // Each builder field is set only after x4.f_2.q is passed !builder.v.
                    // builder.v is set to true last, right before k0_2 is constructed from the
                    // builder.
                    x4.f_2.q(!builder.v);
                    builder.e = new m1.u_2(1, trackSelector);
                    x4.f_2.q(!builder.v);
                    builder.f = new m1.u_2(0, loadControl);
                    y1.r_2 mediaSourceFactory = new y1.r_2(dataSourceFactory);
                    x4.f_2.q(!builder.v);
                    builder.d = new m1.u_2(2, mediaSourceFactory);
                    x4.f_2.q(!builder.v);
                    builder.v = true;
                    // The new player replaces controller.player and is attached to the player view
                    // before any media is set. PlayerEventListener is the first listener added to
                    // it.
                    controller.player = new k0_2(builder);
                    controller.getPlayerView().setPlayer(controller.player);
                    ExoPlayer createdPlayer = controller.player;
                    if (createdPlayer != null) {
                        PlayerEventListener eventListener = new PlayerEventListener(controller);
                        ((k0_2) createdPlayer).m.a(eventListener);
                    }
                    // uri stays null unless the local file check succeeds. fileUnavailable is set
                    // only when the file is missing or unreadable.
                    Uri uri = null;
                    boolean fileUnavailable = false;
                    // For local files, the path is checked on disk. If it is readable, the uri
                    // comes from the File. If it is missing or unreadable, a playerError event
                    // with code 2005 is posted on the main handler. An exception here leaves uri
                    // null and the flag false, so the url is then parsed as it is.
                    if (isLocalFile) {
                        try {
                            String path = wd.h_2.T(url, "file://", "");
                            File file = new File(path);
                            Log.d("VideoPlayerController",
                                    "File exists: " + file.exists() + ", Can read: " + file.canRead());
                            if (file.exists() && file.canRead()) {
                                uri = Uri.fromFile(file);
                            } else {
                                HashMap errorEvent = new HashMap();
                                errorEvent.put("type", "playerError");
                                errorEvent.put("errorCode", 2005);
                                errorEvent.put("message", "File not found or not readable: ".concat(url));
                                controller.mainHandler.post(new EventDispatchTask(controller, errorEvent, 2));
                                fileUnavailable = true;
                            }
                        } catch (Exception e) {
                            Log.e("VideoPlayerController", "Error accessing file: ".concat(url), e);
                        }
                    }
                    // The break skips the media item, session, listeners and timer, yet still
                    // reaches the shared null answer. The caller learns of the missing file only
                    // from the posted event.
                    if (fileUnavailable) {
                        break;
                    }
                    // Remote urls, and local ones whose file check threw, are parsed directly.
                    if (uri == null) {
                        uri = Uri.parse(url);
                    }
                    d1.w_2 clippingBuilder = new d1.w_2();
                    z_2 drmBuilder = new z_2();
                    List streamKeys = Collections.emptyList();
                    o0_2 noSubtitles = l1_2.A;
                    b0_2 liveBuilder = new b0_2();
                    e0_2 requestMetadata = e0_2.d;
                    // Entries are processed in list order. language falls back to und and label to
                    // the language. An entry without a url is skipped after these defaults are
                    // worked out.
                    ArrayList subtitleConfigs = new ArrayList();
                    if (subtitleUrls != null) {
                        for (Map<String, String> subtitle : subtitleUrls) {
                            String subtitleUrl = subtitle.get("url");
                            String language = subtitle.get("language");
                            if (language == null) {
                                language = "und";
                            }
                            String label = subtitle.get("label");
                            if (label == null) {
                                label = language;
                            }
                            String mimeType = subtitle.get("mimeType");
                            if (mimeType == null) {
                                // Guess the MIME type from the file extension, SubRip by default
                                String extension = wd.h_2.Y(subtitleUrl == null ? "" : subtitleUrl, "").toLowerCase(Locale.ROOT);
                                switch (extension) {
                                    case "ass":
                                    case "ssa":
                                        mimeType = "text/x-ssa";
                                        break;
                                    case "vtt":
                                        mimeType = "text/vtt";
                                        break;
                                    case "ttml":
                                        mimeType = "application/ttml+xml";
                                        break;
                                    default:
                                        mimeType = "application/x-subrip";
                                        break;
                                }
                            }
                            if (subtitleUrl != null) {
                                Uri subtitleUri;
                                if (subtitleUrl.startsWith("file://")) {
                                    String subtitlePath = wd.h_2.T(subtitleUrl, "file://", "");
                                    subtitleUri = Uri.fromFile(new File(subtitlePath));
                                } else {
                                    subtitleUri = Uri.parse(subtitleUrl);
                                }
                                g0_2 subtitleBuilder = new g0_2();
                                subtitleBuilder.d = subtitleUri;
                                subtitleBuilder.a = d1.o0_2.p(mimeType);
                                subtitleBuilder.e = language;
                                subtitleBuilder.f = label;
                                // Each subtitle is added with the language, label and MIME type
                                // resolved above, and with b set to 0.
                                subtitleBuilder.b = 0;
                                subtitleConfigs.add(new h0_2(subtitleBuilder));
                            }
                        }
                    }
                    // With no usable subtitle entries, the shared l1_2.A list is used instead of
                    // building one from the empty ArrayList.
                    o0_2 subtitleList = !subtitleConfigs.isEmpty() ? o0_2.m(subtitleConfigs) : noSubtitles;
                    x4.f_2.q(drmBuilder.b == null || drmBuilder.a != null);
                    d0_2 localConfiguration;
                    if (uri != null) {
                        // A DRM configuration is built only if drmBuilder.a was set; here
                        // drmBuilder is freshly constructed and not changed.
                        a0_2 drmConfiguration = drmBuilder.a != null ? new a0_2(drmBuilder) : null;
                        localConfiguration = new d0_2(uri, null, drmConfiguration, streamKeys, null, subtitleList, null, k0_2.TIME_UNSET);
                    } else {
                        localConfiguration = null;
                    }
                    y_2 clippingConfiguration = new y_2(clippingBuilder);
                    c0_2 liveConfiguration = new c0_2(liveBuilder);
                    l0_2 mediaMetadata = l0_2.I;
                    // The media item has an empty id, default clipping and live settings, l0_2.I
                    // metadata and e0_2.d request metadata; all per-item detail sits in the local
                    // configuration.
                    i0_2 mediaItem = new i0_2("", clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
                    ExoPlayer playerForItem = controller.player;
                    // The item is set, and the player prepared, only if controller.player is
                    // non-null; both reads see the player created above.
                    if (playerForItem != null) {
                        ((d1.f_2) playerForItem).n(mediaItem);
                    }
                    ExoPlayer playerToPrepare = controller.player;
                    if (playerToPrepare != null) {
                        ((k0_2) playerToPrepare).M();
                    }
                    // Replace the media session and publish the initial playback state
                    x4.u_2 previousSession = controller.mediaSession;
                    // Any previous session is passed to K before a new one is built, and the new
                    // one takes its place in controller.mediaSession.
                    if (previousSession != null) {
                        previousSession.K();
                    }
                    x4.u_2 session = new x4.u_2(controller.context, (t_2) null);
                    session.N(controller.mediaSessionCallback, null);
                    session.L(true);
                    ExoPlayer playerForState = controller.player;
                    // The first published state is playing when the player's h() is true and
                    // paused otherwise. It carries the current position and a speed of 1.0. It is
                    // stamped with elapsedRealtime so that the position is measured from this
                    // moment.
                    int playbackState = playerForState != null && ((d1.f_2) playerForState).h() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                    ArrayList customActions = new ArrayList();
                    ExoPlayer playerForPosition = controller.player;
                    // Without a player the position is 0. The state also carries a buffered
                    // position of 0, error code 0 with no message, no custom actions, an active
                    // item of -1 and no extras.
                    long position = playerForPosition != null ? ((k0_2) playerForPosition).x() : 0L;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    PlaybackStateCompat state = new PlaybackStateCompat(playbackState, position, 0L, 1.0F, 566L, 0, null,
                            elapsedRealtime, customActions, -1L, null);
                    ((android.support.v4.media.session.l_2) session.x).e(state);
                    controller.mediaSession = session;
                    // PlaybackListener receives the load control, data source factory and media
                    // item built above, along with the controller.
                    PlaybackListener playbackListener = new PlaybackListener(controller, loadControl, dataSourceFactory, mediaItem);
                    ExoPlayer playerForListener = controller.player;
                    if (playerForListener != null) {
                        ((k0_2) playerForListener).m.a(playbackListener);
                    }
                    // The old memory log timer is cancelled first, so two timers never log memory
                    // for one controller. The interval serves as both the first delay and the
                    // period.
                    Timer previousTimer = controller.timer;
                    if (previousTimer != null) {
                        previousTimer.cancel();
                    }
                    // The field is nulled between the cancel and the new schedule, so after this
                    // block it never points at a cancelled timer.
                    controller.timer = null;
                    Timer timer = new Timer();
                    MemoryLogTimerTask memoryLogTask = new MemoryLogTimerTask(controller);
                    // Example: with memoryLogIntervalMs at 30000, the first log runs 30 s after
                    // setup and then every 30 s until the timer is cancelled.
                    long interval = controller.memoryLogIntervalMs;
                    timer.schedule(memoryLogTask, interval, interval);
                    controller.timer = timer;
                    ExoPlayer currentPlayer = controller.player;
                    // SubtitleListener wraps the new player and is stored on the controller. Its
                    // delegate is playbackListener, so that listener is also reachable through it.
                    // It is registered on the player both through O and through the listener set
                    // m.
                    SubtitleListener overlayListener = new SubtitleListener(currentPlayer);
                    controller.playerListener = overlayListener;
                    // The subtitle view is read once here, at setup time.
                    overlayListener.subtitleView = controller.getPlayerView().getSubtitleView();
                    overlayListener.delegate = playbackListener;
                    k0_2 playerImpl = (k0_2) currentPlayer;
                    playerImpl.O(overlayListener);
                    playerImpl.m.a(overlayListener);
                }
                break;
            }
            case "setScalingMode": {
                // A null mode is answered with INVALID_MODE. Without a controller, a non-null mode
                // is answered with null and nothing changes.
                String mode = (String) call.a("mode");
                if (mode != null) {
                    VideoPlayerController controller = mainActivity.videoController;
                    if (controller != null) {
                        // Maps mode names to resize modes: fixed_width 1, fixed_height 2, fill 3,
                        // zoom 4, and fit or any other string 0.
                        controller.getPlayerView().setResizeMode(mode.equals("fixed_width") ? 1 : mode.equals("fixed_height") ? 2 : mode.equals("fill") ? 3 : mode.equals("zoom") ? 4 : 0);
                        View videoSurfaceView = controller.getPlayerView().getVideoSurfaceView();
                        // For a TextureView, the transform is reset to the identity matrix, so an
                        // earlier transform does not stay. A SurfaceRefreshTask is then posted to
                        // the main handler.
                        if (videoSurfaceView instanceof TextureView) {
                            TextureView textureView = (TextureView) videoSurfaceView;
                            textureView.setTransform(new Matrix());
                            textureView.requestLayout();
                            controller.mainHandler.post(new SurfaceRefreshTask(videoSurfaceView, controller, 0));
                        }
                        controller.getPlayerView().requestLayout();
                        PlayerView playerView = controller.getPlayerView();
                        SubtitleView subtitleView = playerView.getSubtitleView();
                        if (subtitleView != null) {
                            ExoPlayer exoPlayer = controller.player;
                            d1.t_2 videoFormat;
                            // c0 runs on the player before its Q format is read. Without a player
                            // the format is null and the default padding applies.
                            if (exoPlayer != null) {
                                k0_2 playerImpl = (k0_2) exoPlayer;
                                playerImpl.c0();
                                videoFormat = playerImpl.Q;
                            } else {
                                videoFormat = null;
                            }
                            // The default bottom padding of 0.08 is used for an unknown format, a
                            // zero size, or whenever the zoom branch below is not taken.
                            if (videoFormat == null || videoFormat.v <= 0 || videoFormat.w <= 0) {
                                subtitleView.setBottomPaddingFraction(0.08f);
                            } else {
                                float videoWidth = videoFormat.v;
                                float videoHeight = videoFormat.w;
                                float width = (float) playerView.getWidth() / playerView.getHeight();
                                // Worked zoom case: a view of 1920×1080 (ratio 1.78) and a video
                                // of 1440×1080 (1.33). scaledHeight = 1920 / 1440 × 1080 = 1440,
                                // so 180 px are cropped at the bottom. padding = 180 / 1440 + 0.05
                                // = 0.175. A video as wide as the view, or wider, takes the 0.08
                                // default.
                                if (io.flutter.view.j_2.b(mode, "zoom") && videoWidth / videoHeight < width) {
                                    // Lift subtitles above the part of the video cropped by zooming
                                    float scaledHeight = playerView.getWidth() / videoWidth * videoHeight;
                                    subtitleView.setBottomPaddingFraction((scaledHeight - playerView.getHeight()) / 2
                                            / scaledHeight + 0.05f);
                                } else {
                                    subtitleView.setBottomPaddingFraction(0.08f);
                                }
                            }
                            ViewGroup.LayoutParams layoutParams = subtitleView.getLayoutParams();
                            // Subtitles sit at the bottom centre with no bottom margin, so only the
                            // padding fraction sets their height.
                            FrameLayout.LayoutParams frameParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                            if (frameParams != null) {
                                frameParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                                frameParams.bottomMargin = 0;
                                subtitleView.setLayoutParams(frameParams);
                            }
                        }
                        // The scalingModeChanged event is posted for every non-null mode,
                        // including unknown names that fell back to resize mode 0.
                        HashMap event = new HashMap();
                        event.put("type", "scalingModeChanged");
                        event.put("mode", mode);
                        controller.mainHandler.post(new EventDispatchTask(controller, event, 0));
                    }
                    result.c(null);
                    return;
                }
                result.a("INVALID_MODE", "Scaling mode cannot be null", null);
                return;
            }
            case "disableSubtitles": {
                VideoPlayerController controller = mainActivity.videoController;
                if (controller != null) {
                    b2.r_2 trackSelector = controller.trackSelector;
                    // Starting from the current parameters, the builder has e and i applied and
                    // entry 3 of V set, and the result replaces the selector's parameters.
                    // selectSubtitleTrack removes that same entry.
                    b2.k_2 parameters = trackSelector.h();
                    b2.j_2 parametersBuilder = new b2.j_2(parameters);
                    parametersBuilder.e();
                    parametersBuilder.i();
                    // The entry is written only when it is not already true.
                    if (!parametersBuilder.V.get(3)) {
                        parametersBuilder.V.put(3, true);
                    }
                    trackSelector.b(new b2.k_2(parametersBuilder));
                    Log.d("VideoPlayerController", "Disabled embedded subtitles only");
                    HashMap event = new HashMap();
                    event.put("type", "subtitlesDisabled");
                    controller.mainHandler.post(new EventDispatchTask(controller, event, 3));
                    // The subtitle track list is emptied after the event is posted. While it stays
                    // empty, selectSubtitleTrack finds no match and changes nothing.
                    controller.subtitleTracks.clear();
                }
                break;
            }
            case "selectSubtitleTrack": {
                Integer indexValue = (Integer) call.a("index");
                if (indexValue != null) {
                    VideoPlayerController controller = mainActivity.videoController;
                    if (controller != null) {
                        int index = indexValue.intValue();
                        SubtitleTrackInfo match = null;
                        // A linear search for the first track whose index equals the argument. An
                        // unknown index leaves the selector unchanged, posts no event and still
                        // answers null.
                        for (SubtitleTrackInfo next : controller.subtitleTracks) {
                            if (next.index == index) {
                                match = next;
                                break;
                            }
                        }
                        if (match != null) {
                            b2.r_2 trackSelector = controller.trackSelector;
                            b2.k_2 parameters = trackSelector.h();
                            b2.j_2 parametersBuilder = new b2.j_2(parameters);
                            // The override pairs the track's group with its groupIndex converted
                            // by io.flutter.view.j_2.p. The entry 3 set by disableSubtitles is
                            // then removed before the new parameters are applied.
                            parametersBuilder.g(new e1_2(match.trackGroup, io.flutter.view.j_2.p(match.groupIndex)));
                            SparseBooleanArray sparseBooleanArray = parametersBuilder.V;
                            if (sparseBooleanArray.get(3)) {
                                sparseBooleanArray.delete(3);
                            }
                            trackSelector.b(new b2.k_2(parametersBuilder));
                            HashMap event = new HashMap();
                            event.put("type", "subtitleTrackSelected");
                            event.put("index", Integer.valueOf(index));
                            controller.mainHandler.post(new EventDispatchTask(controller, event, 4));
                        }
                    }
                    result.c(null);
                    return;
                }
                result.a("INVALID_INDEX", "Subtitle track index cannot be null", null);
                return;
            }
            case "exitPipMode": {
                // This is true only on API 26 or later while the activity reports PiP mode. In
                // that case the activity is started with FLAG_ACTIVITY_REORDER_TO_FRONT, which
                // brings the running instance forward instead of creating a new one.
                Boolean exited = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !mainActivity.isInPipMode ? Boolean.FALSE : Boolean.TRUE;
                if (exited.booleanValue()) {
                    Intent intent = new Intent(mainActivity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mainActivity.startActivity(intent);
                }
                result.c(exited);
                return;
            }
            case "dispose": {
                VideoPlayerController controller = mainActivity.videoController;
                if (controller != null) {
                    // The controller field is cleared even if no controller existed, so the next
                    // initPlayer always builds a new one.
                    controller.dispose();
                }
                mainActivity.videoController = null;
                result.c(null);
                return;
            }
            case "setPlaybackSpeed": {
                // A null speed is answered with INVALID_SPEED; the argument must arrive as a
                // Double.
                Double speedValue = (Double) call.a("speed");
                if (speedValue != null) {
                    VideoPlayerController controller = mainActivity.videoController;
                    if (controller != null) {
                        // The Double is narrowed to float, so 1.5 becomes 1.5f. The new parameters
                        // keep the pitch read from h0.o, so only the speed changes.
                        float speed = (float) speedValue.doubleValue();
                        ExoPlayer exoPlayer = controller.player;
                        if (exoPlayer != null) {
                            k0_2 playerImpl = (k0_2) exoPlayer;
                            playerImpl.c0();
                            r0_2 currentParameters = playerImpl.h0.o;
                            float pitch = currentParameters.b;
                            playerImpl.T(new r0_2(speed, pitch));
                        }
                        // The playbackSpeedChanged event is posted even when no player exists.
                        HashMap event = new HashMap();
                        event.put("type", "playbackSpeedChanged");
                        event.put("speed", speed);
                        controller.mainHandler.post(new EventDispatchTask(controller, event, 7));
                    }
                    result.c(null);
                    return;
                }
                result.a("INVALID_SPEED", "Playback speed cannot be null", null);
                return;
            }
            case "isPipActive":
                result.c(mainActivity.isInPipMode);
                return;
            case "play":
                // Play requests are ignored while the activity is in the background, but they are
                // still answered with null.
                if (!mainActivity.isInBackground) {
                    VideoPlayerController controller = mainActivity.videoController;
                    if (controller != null) {
                        controller.play();
                    }
                }
                break;
            case "seekTo": {
                // The position value is passed with 5 to j. Without a controller or player the
                // seek is dropped, and the call is still answered with null.
                Integer position = (Integer) call.a("position");
                if (position != null) {
                    VideoPlayerController controller = mainActivity.videoController;
                    if (controller != null) {
                        int positionMs = position.intValue();
                        ExoPlayer exoPlayer = controller.player;
                        if (exoPlayer != null) {
                            ((d1.f_2) exoPlayer).j(positionMs, 5);
                        }
                    }
                    break;
                }
                result.a("INVALID_POSITION", "Position cannot be null", null);
                return;
            }
            case "pause": {
                VideoPlayerController controller = mainActivity.videoController;
                if (controller != null) {
                    controller.pause();
                }
                break;
            }
            case "selectAudioTrack": {
                // The lookup is the same as in selectSubtitleTrack, but only the override is
                // applied: entry 3 of V is left as it is and no event is posted.
                Integer indexValue = (Integer) call.a("index");
                if (indexValue != null) {
                    VideoPlayerController controller = mainActivity.videoController;
                    if (controller != null) {
                        int index = indexValue.intValue();
                        AudioTrackInfo match = null;
                        for (AudioTrackInfo next : controller.audioTracks) {
                            if (next.index == index) {
                                match = next;
                                break;
                            }
                        }
                        if (match != null) {
                            b2.r_2 trackSelector = controller.trackSelector;
                            b2.k_2 parameters = trackSelector.h();
                            b2.j_2 parametersBuilder = new b2.j_2(parameters);
                            parametersBuilder.g(new e1_2(match.trackGroup, io.flutter.view.j_2.p(match.groupIndex)));
                            trackSelector.b(new b2.k_2(parametersBuilder));
                        }
                    }
                    result.c(null);
                    return;
                }
                result.a("INVALID_INDEX", "Audio track index cannot be null", null);
                return;
            }
            default:
                // Unknown method names go to result.b and skip the shared answer below.
                result.b();
                return;
        }
        // Only cases that break reach this line, and each of them is answered with null.
        result.c(null);
    }
}
