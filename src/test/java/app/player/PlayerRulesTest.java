/*
 * Checks the rules the player's jobs rely on: argument checks, error reporting for a missing file,
 * HTTP headers and the on-disk cache, rebuilding after a decoder error, the conditions for
 * auto-PiP, line-break rewriting in cues, and the zoom padding. Each test drives the channel
 * methods through DartSide and reuses the static helpers of PlayerJobsTest, reading the current
 * player through player().
 */
package app.player;

import static org.junit.Assert.*;

import androidx.media3.ui.PlayerView;

import app.DartSide;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import m1.k0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules and error paths the player's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {
    final DartSide dart = new DartSide();

    k0_2 player() {
        return (k0_2) dart.activity.videoController.player;
    }

    @Test
    public void missingArgumentsGetTheirErrors() {
        // Each pair is a method and the suffix of its INVALID_ error code when it is called with
        // an empty argument map.
        String[][] calls = {{"initPlayer", "URL"}, {"seekTo", "POSITION"}, {"setPlaybackSpeed", "SPEED"},
                {"selectSubtitleTrack", "INDEX Subtitle"}, {"selectAudioTrack", "INDEX Audio"}, {"setScalingMode", "MODE"},
                {"setActivePlayerView", "ID"}};
        for (String[] call : calls) {
            assertTrue(dart.call(call[0], Map.of()).startsWith("error: INVALID_" + call[1]));
        }
        // initPlayer without a URL fails before any controller is created.
        assertNull(dart.activity.videoController);
    }

    @Test
    public void aMissingLocalFileGivesError2005() {
        dart.listen();
        // A missing file still gets a "reply: null" answer; the failure comes only as a
        // playerError event with errorCode 2005, and playerReady is never sent.
        assertEquals("reply: null", dart.call("initPlayer", DartSide.init("file://examples/missing.mp4", true)));
        assertEquals(2005, dart.last("playerError").get("errorCode"));
        assertNull(dart.last("playerReady"));
    }

    @Test
    public void headersAndUserAgentReachTheServerAndTheCacheKeepsTheVideo() throws Exception {
        List<Headers> requests = new ArrayList<>();
        HttpServer server = PlayerJobsTest.serve(requests, new AtomicBoolean(true));
        String url = "http://localhost:" + server.getAddress().getPort() + "/v.mp4";
        dart.listen();
        dart.call("initPlayer", DartSide.init(url, false, "headers", Map.of("X-Token", "abc")));
        // The second init of the same URL is served from the cache: two playerReady events but
        // only one HTTP request.
        dart.call("initPlayer", DartSide.init(url, false));
        server.stop(0);
        assertEquals(2, dart.events("playerReady").size());
        assertEquals(1, requests.size());
        assertEquals("abc", requests.get(0).getFirst("X-Token"));
        // That one request carried both the extra header and the fixed User-Agent string.
        assertEquals("Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36", requests.get(0).getFirst("User-Agent"));
        // The video_cache folder holds exactly one cached .exo file for that URL.
        assertEquals(1, new File(dart.activity.getCacheDir(), "video_cache").list((dir, name) -> name.endsWith(".exo")).length);
    }

    @Test
    public void aDecoderErrorRebuildsWithSoftwareRenderersAtTheSavedPosition() {
        dart.listen();
        dart.call("initPlayer", DartSide.init(PlayerJobsTest.VIDEO, true));
        // The position saved here, 3000 ms, is where the rebuilt player resumes.
        dart.call("seekTo", Map.of("position", 3000));
        k0_2 failed = player();
        // A decoder error with code 4001 releases the failed player once the looper runs and
        // builds a new one: its renderers factory has c equal to 2, it seeks to 3000, plays, and
        // is bound to the player view.
        failed.reportError(new m1.t_2("Decoder init failed", null, 4001));
        dart.idle(0);
        assertTrue(failed.released);
        assertEquals(2, player().renderersFactory.c);
        assertEquals(3000, player().x());
        assertTrue(player().h());
        assertSame(dart.activity.videoController.getPlayerView().getPlayer(), player());
    }

    @Test
    public void autoPipNeedsTheVideoScreenAutoPipAndPlayback() throws Exception {
        dart.call("initPlayer", DartSide.init(PlayerJobsTest.VIDEO, true));
        dart.call("play", null);
        dart.call("setVideoPlayerScreenActive", Map.of("isActive", true));
        // Screen active and playing, but auto-PiP is off: the leave hint does nothing.
        dart.run("@leave");
        assertFalse(dart.activity.isInPipMode);
        dart.call("setAutoPipEnabled", Map.of("enabled", true));
        dart.call("pause", null);
        // Auto-PiP is on but playback is paused: still nothing.
        dart.run("@leave");
        assertFalse(dart.activity.isInPipMode);
        dart.call("play", null);
        dart.host.pause();
        // While playing, pausing the host and then stopping it enters PiP.
        dart.run("@stop");
        assertTrue(dart.activity.isInPipMode);
    }

    @Test
    public void onlyExactLineBreakMarkersBecomeNewlines() {
        dart.call("initPlayer", DartSide.init(PlayerJobsTest.VIDEO, true));
        SubtitleListener listener = dart.activity.videoController.playerListener;
        List<f1.c_2> delegated = new ArrayList<>();
        // The listener's delegate is replaced so the cues it forwards can be caught.
        listener.delegate = new d1.v0_2() {
            public void H(f1.c_2 cues) {
                delegated.add(cues);
            }
        };
        f1.c_2 cues = new f1.c_2(List.of(PlayerJobsTest.cue("a\\Nb\\nc<br>d<BR>e<Br>f"), PlayerJobsTest.cue("plain")));
        // Literal \N, \n, <br> and <BR> become newlines, while the mixed-case <Br> is kept as it
        // is.
        listener.H(cues);
        List<f1.b_2> shown = listener.subtitleView.cues;
        assertEquals("a\nb\nc\nd\ne<Br>f", shown.get(0).a.toString());
        assertEquals(0.5f, shown.get(0).h, 0);
        // A cue without markers is passed on as the very same object, and the delegate gets the
        // original cue group, not the rewritten one.
        assertSame(cues.a.get(1), shown.get(1));
        assertSame(cues, delegated.get(0));
    }

    @Test
    public void zoomLiftsSubtitlesAboveTheCroppedPart() {
        dart.call("initPlayer", DartSide.init(PlayerJobsTest.VIDEO, true));
        // A 1440×1080 video format is set before zooming, so the view can work out how much of the
        // picture is cropped.
        player().Q = new d1.t_2(null, null, "video/avc", 1440, 1080);
        PlayerView view = PlayerJobsTest.layOut(dart.activity.videoController.getPlayerView(), 1920, 1080);
        dart.call("setScalingMode", Map.of("mode", "zoom"));
        // In a 1920×1080 view, zoom lifts the subtitles to a bottom padding of 0.175; going back
        // to fill restores 0.08.
        assertEquals(0.175f, view.getSubtitleView().bottomPaddingFraction, 1e-6);
        dart.call("setScalingMode", Map.of("mode", "fill"));
        assertEquals(0.08f, view.getSubtitleView().bottomPaddingFraction, 0);
    }
}
