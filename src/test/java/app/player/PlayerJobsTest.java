/*
 * Drives the player feature end to end under Robolectric: each test calls the channel methods
 * through DartSide the way the Dart code would, then checks the VideoPlayerController, its player
 * and the events sent back. open() is the common entry point; it starts listening before
 * initPlayer so the events sent during initialization are recorded, and it returns the controller
 * the activity then holds. The tests treat dart.idle(ms) as advancing playback time, so after
 * play, idle(1000) moves the position to 1000. The static helpers serve, layOut and cue are shared
 * with PlayerRulesTest.
 */
package app.player;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import app.DartSide;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import m1.k0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's jobs, driven through the channels as the Dart side drives them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /**
     * Example video whose duration (8000 ms) and width (160) are asserted below; PlayerRulesTest
     * opens the same file.
     */
    static final String VIDEO = "examples/video.mp4";
    /**
     * JUnit builds a new test instance per test method, so every test starts with its own
     * DartSide, activity and controller.
     */
    final DartSide dart = new DartSide();

    /**
     * Listening must come first, or the playerReady, track and duration events sent during
     * initialization would never be recorded; a "reply: null" answer means initPlayer accepted the
     * arguments.
     */
    VideoPlayerController open(String subtitleUrl) {
        dart.listen();
        assertEquals("reply: null", dart.call("initPlayer", DartSide.init(VIDEO, true, "subtitleUrls",
                List.of(Map.of("url", subtitleUrl, "label", "English")))));
        // Calling open again replaces this controller's player, as
        // initPlayerOpensTheVideoWithItsSubtitles shows.
        return dart.activity.videoController;
    }

    VideoPlayerController open() {
        return open("file://examples/subtitles.srt");
    }

    /**
     * Reads through the activity's current controller on each call, so after a rebuild or a second
     * open it returns the new player rather than the old one.
     */
    k0_2 player() {
        return (k0_2) dart.activity.videoController.player;
    }

    /**
     * Session playback state as the tests read it: 3 after play, 2 after pause or when the
     * activity goes to the background.
     */
    int state(VideoPlayerController controller) {
        return controller.mediaSession.x.state.getState();
    }

    @Test
    public void startRegistersTheReceiverAndHandsTheHandlersToTheEngine() {
        // The PiP receiver is registered for the play-pause action before any channel call is
        // made, so start alone is enough.
        assertTrue(shadowOf(getApplication()).getRegisteredReceivers().stream().anyMatch(w ->
                w.broadcastReceiver == dart.activity.getPipReceiver() && w.intentFilter.hasAction("com.dravinor.anivortex.movies.PLAY_PAUSE")));
        // isPipActive answers even before listening and without any player.
        assertEquals("reply: false", dart.call("isPipActive", null));
        dart.listen();
        assertNotNull(dart.activity.pipManager);
        // Listening creates the PiP manager and registers the platform view factory under
        // "video_player_view".
        assertTrue(dart.activity.engine.createView("video_player_view", null) instanceof PlatformVideoView);
    }

    @Test
    public void initPlayerOpensTheVideoWithItsSubtitles() throws Exception {
        // The temp file's extension is upper case, yet the track below gets the text/vtt type, so
        // the extension is matched without regard to case.
        File vtt = File.createTempFile("episode", ".VTT");
        VideoPlayerController controller = open("file://" + vtt.getPath());
        k0_2 first = player();
        // The rebuffer threshold of the load control is 1500 ms.
        assertEquals(1500, first.loadControl.bufferForPlaybackAfterRebufferMs);
        // Track group 3 holds the side-loaded subtitle.
        assertEquals("text/vtt", first.A().a.get(3).a(0).sampleMimeType);
        assertTrue(controller.mediaSession.active);
        assertNotNull(dart.last("playerReady"));
        // The entry supplies only a label, so the track's language is reported as "und".
        assertEquals(List.of(Map.of("index", 0, "name", "English", "language", "und")), dart.last("subtitleTracks").get("tracks"));
        assertNotNull(dart.last("audioTracks"));
        assertNotNull(dart.last("subtitlesDisabled"));
        assertNotNull(dart.last("playerState"));
        assertEquals(8000, dart.last("durationUpdate").get("duration"));
        assertEquals(160.0, dart.last("videoSize").get("width"));
        // A second initPlayer releases the first player and builds a new one instead of reusing
        // it.
        open();
        assertTrue(first.released);
        assertNotSame(first, player());
    }

    @Test
    public void transportPlaysPausesSeeksAndChangesSpeed() {
        // Worked timeline: play at 0, idle 1000 gives 1000; seek to 5000, speed 2.0, idle 500 adds
        // 500 × 2, giving 6000.
        VideoPlayerController controller = open();
        dart.call("play", null);
        assertTrue(player().h());
        assertEquals(3, state(controller));
        // Playing holds an audio focus request; pausing clears it again.
        assertNotNull(controller.audioFocusRequest);
        dart.idle(1000);
        assertEquals(1000, player().x());
        dart.call("seekTo", Map.of("position", 5000));
        dart.call("setPlaybackSpeed", Map.of("speed", 2.0));
        dart.idle(500);
        assertEquals(6000, player().x());
        assertEquals(2.0f, (Float) dart.last("playbackSpeedChanged").get("speed"), 0);
        dart.call("pause", null);
        assertFalse(player().h());
        assertEquals(2, state(controller));
        assertNull(controller.audioFocusRequest);
        int states = dart.events("playerState").size();
        // getPlayerState replies null and pushes one more playerState event, so the state arrives
        // as an event rather than as the reply.
        assertEquals("reply: null", dart.call("getPlayerState", null));
        assertEquals(states + 1, dart.events("playerState").size());
    }

    @Test
    public void listeningPollsPositionWhilePlayingAndCancelStops() {
        // initPlayer and play are called before listening; position polling is seen only once the
        // stream is listened to.
        dart.call("initPlayer", DartSide.init(VIDEO, true));
        dart.call("play", null);
        dart.listen();
        dart.idle(1000);
        assertEquals(1000, dart.last("positionUpdate").get("position"));
        // The buffering event carries a long under "percentage", and here it equals the position.
        assertEquals(1000L, dart.last("bufferingUpdate").get("percentage"));
        // Cancelling the event stream clears eventSink, and the following 2000 ms of idling add no
        // events at all.
        dart.activity.engine.cancel(DartSide.EVENTS);
        int events = dart.events.size();
        dart.idle(2000);
        assertEquals(events, dart.events.size());
        assertNull(dart.activity.videoController.eventSink);
    }

    @Test
    public void trackCallsChangeTheSelectorsParameters() {
        VideoPlayerController controller = open();
        // Audio tracks are named by their number and language.
        assertEquals(List.of("Audio Track 1 (eng)", "Audio Track 2 (fra)"),
                controller.audioTracks.stream().map(t -> t.name).toList());
        dart.call("selectAudioTrack", Map.of("index", 1));
        // Audio index 1 maps to track group 2, which gets an override on its track 0, while group
        // 1 is deselected.
        assertEquals(List.of(0), controller.trackSelector.h().overrides.get(player().A().a.get(2).b).b);
        assertFalse(player().A().a.get(1).c());
        assertTrue(player().A().a.get(2).e[0]);
        dart.call("selectSubtitleTrack", Map.of("index", 0));
        assertTrue(player().A().a.get(3).c());
        assertEquals(0, dart.last("subtitleTrackSelected").get("index"));
        b2.k_2 parameters = controller.trackSelector.h();
        // An out-of-range subtitle index leaves the selector's parameters as the very same object,
        // so nothing is rebuilt.
        dart.call("selectSubtitleTrack", Map.of("index", 7));
        assertSame(parameters, controller.trackSelector.h());
        dart.call("disableSubtitles", null);
        // Disabling subtitles disables track type 3 and deselects group 3.
        assertTrue(controller.trackSelector.h().disabledTrackTypes.get(3));
        assertFalse(player().A().a.get(3).c());
        // Two subtitlesDisabled events: one sent during initialization and one from
        // disableSubtitles.
        assertEquals(2, dart.events("subtitlesDisabled").size());
    }

    @Test
    public void subtitleStyleAndLineBreaksReachTheSubtitleView() {
        VideoPlayerController controller = open();
        // fontSize 20 with isFullScreen true gives a text size of 27.5, which is 1.375 times the
        // requested size; the colour string "#FFFF00" becomes Color.YELLOW and the background
        // becomes transparent 0.
        dart.call("setSubtitleStyle", Map.of("fontSize", 20, "fontColor", "#FFFF00", "isFullScreen", true));
        SubtitleView view = controller.getPlayerView().getSubtitleView();
        assertEquals(27.5f, view.textSize, 0);
        assertEquals(Color.YELLOW, view.style.foregroundColor);
        assertEquals(0, view.style.backgroundColor);
        dart.call("selectSubtitleTrack", Map.of("index", 0));
        // Seeking to 1000 ms puts the example subtitle's first cue on screen, with its line-break
        // marker turned into a newline.
        dart.call("seekTo", Map.of("position", 1000));
        assertEquals("Hello\nworld", view.cues.get(0).a.toString());
    }

    /**
     * Builds a cue carrying the given text and 0.5f in its eighth argument; PlayerRulesTest checks
     * that a rewritten cue still reads 0.5f in field h.
     */
    static f1.b_2 cue(String text) {
        return new f1.b_2(text, null, null, null, 0f, 0, 0, 0.5f, 0, 0, 0f, 1f, 0f, false, 0, 0, 0f);
    }

    @Test
    public void scalingModesSetTheResizeMode() {
        VideoPlayerController controller = open();
        String[] modes = {"fit", "fixed_width", "fixed_height", "fill", "zoom"};
        // A mode's position in this array is the resize mode it sets, 0 to 4, and each change is
        // echoed back in a scalingModeChanged event.
        for (int mode = 0; mode < modes.length; mode++) {
            dart.call("setScalingMode", Map.of("mode", modes[mode]));
            assertEquals(mode, controller.getPlayerView().getResizeMode());
            assertEquals(modes[mode], dart.last("scalingModeChanged").get("mode"));
        }
        // The view is never laid out here, so even zoom leaves the bottom padding at 0.08;
        // PlayerRulesTest lays the view out to see the lift.
        assertEquals(0.08f, controller.getPlayerView().getSubtitleView().bottomPaddingFraction, 0);
    }

    @Test
    public void pictureInPictureEntersOnLeaveAndTakesItsActions() throws Exception {
        VideoPlayerController controller = open();
        assertEquals("reply: true", dart.call("isPipSupported", null));
        // Auto-PiP needs all three of these, screen active, auto-PiP enabled and playing, before
        // the @leave hint enters PiP.
        dart.call("setVideoPlayerScreenActive", Map.of("isActive", true));
        dart.call("setAutoPipEnabled", Map.of("enabled", true));
        dart.call("play", null);
        dart.run("@leave");
        assertEquals("reply: true", dart.call("isPipActive", null));
        assertEquals(true, dart.last("pipModeChanged").get("isInPipMode"));
        // In PiP the subtitle text size drops to 12.
        assertEquals(12f, controller.getPlayerView().getSubtitleView().textSize, 0);
        // Pausing the host while in PiP keeps the session active, abandons no audio focus and
        // keeps playing.
        dart.host.pause();
        assertTrue(controller.mediaSession.active);
        assertNull(shadowOf(getApplication().getSystemService(AudioManager.class)).getLastAbandonedAudioFocusRequest());
        assertTrue(player().h());
        dart.broadcast("SEEK_FORWARD");
        // The forward action ends at 8000, the video's duration, and the backward action at 0.
        assertEquals(8000, player().x());
        dart.broadcast("SEEK_BACKWARD");
        assertEquals(0, player().x());
        dart.broadcast("PLAY_PAUSE");
        assertFalse(player().h());
        assertEquals("reply: true", dart.call("exitPipMode", null));
        assertEquals("reply: true", dart.call("enterPipMode", null));
    }

    /**
     * Measures with exact specs and then lays out, so the view and its children get real sizes;
     * the texture transform and zoom padding checks need them.
     */
    static PlayerView layOut(PlayerView view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    @Test
    public void lifecycleFocusAndSessionCallbacksReachTheController() throws Exception {
        VideoPlayerController controller = open();
        dart.call("play", null);
        // Leaving without PiP marks the activity as backgrounded, deactivates the session and
        // pauses playback.
        dart.host.pause();
        assertTrue(dart.activity.isInBackground);
        assertFalse(controller.mediaSession.active);
        assertEquals(2, state(controller));
        controller.mediaSession.callback.onPause();
        // While the session callback has paused and the activity is in the background, a play call
        // leaves the player paused.
        dart.call("play", null);
        assertFalse(player().h());
        int states = dart.events("playerState").size();
        dart.host.resume();
        // The resume's work runs on the looper, and only after it runs is one more playerState
        // event seen.
        dart.idle(0);
        assertTrue(controller.mediaSession.active);
        assertEquals(states + 1, dart.events("playerState").size());
        dart.call("play", null);
        // A permanent audio focus loss pauses playback, and the session's onPlay starts it again.
        shadowOf(getApplication().getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener
                .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player().h());
        controller.mediaSession.callback.onPlay();
        assertTrue(player().h());
        // Laid out at 160×90, the player view uses a TextureView, so a scale transform can be set
        // on it.
        TextureView texture = (TextureView) layOut(controller.getPlayerView(), 160, 90).getVideoSurfaceView();
        Matrix scaled = new Matrix();
        scaled.setScale(2, 2);
        texture.setTransform(scaled);
        dart.run("@rotate");
        dart.idle(100);
        // After @rotate and 100 ms of idling the transform is back to identity.
        assertTrue(texture.getTransform(null).isIdentity());
        k0_2 player = player();
        // Full teardown unregisters every receiver, releases the player and drops the media
        // session.
        dart.host.pause().stop().destroy();
        assertTrue(shadowOf(getApplication()).getRegisteredReceivers().isEmpty());
        assertTrue(player.released);
        assertNull(controller.mediaSession);
    }

    static HttpServer serve(List<Headers> requests, AtomicBoolean up) throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestHeaders());
            // Answers 200 or 503 depending on up and always sends the five-byte body "video", so
            // the length given here must match it.
            exchange.sendResponseHeaders(up.get() ? 200 : 503, 5);
            exchange.getResponseBody().write("video".getBytes());
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void networkErrorsRetryUntilTheNetworkIsBack() throws Exception {
        AtomicBoolean up = new AtomicBoolean();
        HttpServer server = serve(new ArrayList<>(), up);
        dart.listen();
        dart.call("initPlayer", DartSide.init("http://localhost:" + server.getAddress().getPort() + "/v.mp4", false));
        // With the server answering 503, initPlayer reports playerError with errorCode 2001.
        assertEquals(2001, dart.last("playerError").get("errorCode"));
        DartSide.network(false);
        // With the network reported down, 8000 ms pass without recovery.
        dart.idle(8000);
        assertNull(dart.last("recoverySuccess"));
        DartSide.network(true);
        up.set(true);
        // Once the network is back and the server answers 200, recovery succeeds within 5000 ms
        // and playback resumes.
        dart.idle(5000);
        server.stop(0);
        assertNotNull(dart.last("recoverySuccess"));
        assertTrue(player().h());
    }

    @Test
    public void disposeReleasesAndOtherCallsAnswer() {
        VideoPlayerController first = open();
        k0_2 player = player();
        // dispose replies null, clears the activity's controller, releases the player and drops
        // the media session.
        assertEquals("reply: null", dart.call("dispose", null));
        assertNull(dart.activity.videoController);
        assertTrue(player.released);
        assertNull(first.mediaSession);
        open();
        assertNotSame(first, dart.activity.videoController);
        assertEquals("reply: null", dart.call("setActivePlayerView", Map.of("id", "main")));
        // Unknown method names get the channel's not-implemented answer.
        assertEquals("not implemented", dart.call("rewind", null));
    }

    @Test
    public void theViewFactoryGivesThePlayersViewAndTheMonitorLogsMemory() {
        // Before any controller exists, the factory gives a bare FrameLayout.
        View none = dart.activity.engine.createView("video_player_view", Map.of("id", "main")).getView();
        assertEquals(FrameLayout.class, none.getClass());
        VideoPlayerController controller = open();
        assertSame(controller.getPlayerView(), dart.activity.engine.createView("video_player_view", null).getView());
        dart.call("play", null);
        // Playing starts the controller's timer.
        assertNotNull(controller.timer);
        new MemoryLogTimerTask(controller).run();
        // The memory line appears in the log only after the looper runs.
        dart.idle(0);
        assertTrue(ShadowLog.getLogsForTag("VideoPlayerController").stream().anyMatch(l -> l.msg.startsWith("Memory usage: ")));
    }
}
