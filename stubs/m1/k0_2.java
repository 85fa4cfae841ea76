package m1;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import d1.d1_2;
import d1.e1_2;
import d1.h0_2;
import d1.i0_2;
import d1.j1_2;
import d1.k1_2;
import d1.r0_2;
import d1.v0_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for the media player library's player. It decodes nothing but keeps real state: prepare
 * (M) loads the media item and its subtitles through the media source factory on the main looper,
 * then the player is ready with the media's own tracks, duration (C) and video format (Q), and one
 * text track per subtitle file; play and pause (Z), a position that moves with time and speed up to
 * the duration, where playback ends (x), seek (j), speed (T), stop (a), release (N), tracks selected
 * by the track selector's parameters (A) and the selected text tracks' cues at the position (b0).
 * Listeners (m) are told of each change. A failed load reaches them as an error: 2001 for http,
 * 2005 for a missing file, else 2000; reportError gives them an error that a renderer would raise.
 */
public class k0_2 extends d1.f_2 implements ExoPlayer {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public final Listeners m = new Listeners();
    public m1_2 h0 = new m1_2();
    /** Pending playback info updates (I), the discontinuity reason (J) and whether one is pending (K). */
    public int I;
    public int J;
    public boolean K;
    /** The masked window index (i0) and position (j0). */
    public int i0;
    public long j0;
    /** The media source holders (p), a period to fill (o), the analytics collector (s), the video size (f0). */
    public final List<j0_2> p = new ArrayList<>();
    public final d1.c1_2.Period o = new d1.c1_2.Period();
    public final n1.a0_2 s = new n1.a0_2();
    public d1.o1_2 f0;
    public final p_2 renderersFactory;
    public final b2.r_2 trackSelector;
    public final m_2 loadControl;
    public final y1.r_2 mediaSourceFactory;
    /** The cues shown now. */
    public f1.c_2 b0 = f1.c_2.b;
    /** The video format, once the player is ready. */
    public d1.t_2 Q;
    public boolean released;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private i0_2 mediaItem;
    private List<d1_2> groups = Collections.emptyList();
    private Map<d1_2, List<y1.r_2.Cue>> cues = new HashMap<>();
    private final Runnable tick = this::update;
    private long duration = TIME_UNSET;
    private k1_2 tracks = new k1_2(g7.l1_2.A);
    private int state = 1;
    private boolean playWhenReady;
    private long positionMs;
    private long positionTime;
    private int loads;

    public k0_2(w_2 builder) {
        renderersFactory = builder.renderersFactory;
        trackSelector = (b2.r_2) builder.e.get();
        loadControl = (m_2) builder.f.get();
        mediaSourceFactory = (y1.r_2) builder.d.get();
        trackSelector.init(() -> {
            if (state == 3) {
                selectTracks();
            }
        });
    }

    /** Checks the calling thread; every caller here is on the main thread. */
    public void c0() {
    }

    public int E() {
        return state;
    }

    @Override
    public boolean h() {
        // Playback suppression is not modelled, so playing means only playWhenReady in the ready
        // state. ExoPlayer's isPlaying also requires that no suppression reason is set.
        return playWhenReady && state == 3;
    }

    public long x() {
        long position = !h() ? positionMs : positionMs + (long) ((SystemClock.elapsedRealtime() - positionTime) * h0.o.a);
        return duration == TIME_UNSET ? position : Math.min(position, duration);
    }

    /** The duration, from the media; unknown for media that isn't MP4. */
    public long C() {
        return duration;
    }

    /** Whether an ad plays: never. */
    public boolean H() {
        return false;
    }

    /** The buffered position: nothing is decoded ahead of the position. */
    public long r() {
        return x();
    }

    public k1_2 A() {
        return tracks;
    }

    @Override
    public boolean isPlaying() {
        return h();
    }

    @Override
    public long getCurrentPosition() {
        return x();
    }

    @Override
    public d1.o1_2 getVideoSize() {
        return Q == null ? new d1.o1_2(0, 0) : new d1.o1_2(Q.v, Q.w);
    }

    public void Z(int reason, boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = settle();
        this.playWhenReady = playWhenReady;
        tell(l -> l.w(playWhenReady, reason));
        tellPlaying(wasPlaying);
        update();
    }

    @Override
    public void j(long positionMs, int seekCommand) {
        settle();
        this.positionMs = Math.max(0L, positionMs);
        h0.s = h0.q = this.positionMs * 1000;
        tell(l -> l.I(1, new d1.w0_2(), new d1.w0_2()));
        // Seeking never passes through buffering (2) here: an ended player goes straight back to
        // ready, and any other state keeps its state. ExoPlayer buffers after a seek before it is
        // ready again.
        if (state == 4) {
            setState(3);
        } else {
            update();
        }
    }

    public void T(r0_2 parameters) {
        settle();
        h0.o = parameters;
        tell(l -> l.f(new d1.t0_2()));
        update();
    }

    @Override
    public void n(i0_2 mediaItem) {
        this.mediaItem = mediaItem;
        settle();
        positionMs = 0;
    }

    /** Prepares: buffering now, ready once the media and its subtitles are read. */
    public void M() {
        // Without a media item this returns and the player stays idle. ExoPlayer, prepared with an
        // empty playlist, goes to the ended state (4) instead.
        if (released || mediaItem == null || state != 1) {
            return;
        }
        setState(2);
        int load = ++loads;
        handler.post(() -> load(load));
    }

    private void load(int load) {
        if (released || load != loads) {
            return;
        }
        Uri uri = mediaItem.localConfiguration.uri;
        y1.r_2.Media media;
        List<d1_2> loaded;
        Map<d1_2, List<y1.r_2.Cue>> loadedCues = new HashMap<>();
        try {
            // The media and subtitles are read on the main looper, blocking it until they are
            // loaded. ExoPlayer loads on its own threads.
            media = mediaSourceFactory.load(uri);
            loaded = new ArrayList<>(media.groups());
            for (h0_2 subtitle : mediaItem.localConfiguration.subtitleConfigurations) {
                uri = subtitle.uri;
                d1_2 group = new d1_2(3, new d1.t_2(subtitle.label, subtitle.language, subtitle.mimeType, 0, 0));
                loadedCues.put(group, mediaSourceFactory.loadCues(uri, subtitle.mimeType));
                loaded.add(group);
            }
        } catch (IOException e) {
            String scheme = uri.getScheme();
            // Any failure on an http URI gives 2001 here, even a bad response status. For a bad
            // status, media3 gives 2004.
            int code = scheme != null && scheme.startsWith("http") ? 2001 : e instanceof FileNotFoundException ? 2005 : 2000;
            reportError(new t_2("Source error: " + e.getMessage(), e, code));
            return;
        }
        groups = loaded;
        cues = loadedCues;
        duration = media.durationMs();
        selectTracks();
        for (d1_2 group : media.groups()) {
            if (group.c == 2 && Q == null) {
                Q = group.d[0];
                tell(l -> l.d(getVideoSize()));
            }
        }
        setState(3);
    }

    /** An error stops playback: the listeners get it and the player goes idle. */
    public void reportError(t_2 error) {
        if (released) {
            return;
        }
        loads++;
        tell(l -> l.M(error));
        tell(l -> l.B(error));
        setState(1);
    }

    /** Stops: idle, keeping the media item. */
    @Override
    public void a() {
        loads++;
        setState(1);
    }

    /** Clears the media item and its tracks. */
    public void p() {
        mediaItem = null;
        groups = Collections.emptyList();
        cues = new HashMap<>();
        duration = TIME_UNSET;
        tracks = new k1_2(g7.l1_2.A);
    }

    /** Surface calls (Q, W, X, L): nothing is drawn, so there is no surface to keep. */
    public void Q() {
    }

    public void W(Object surfaceHolder) {
    }

    public void X(Object surface) {
    }

    public void L(int width, int height) {
    }

    public void O(v0_2 listener) {
        m.listeners.remove(listener);
    }

    public void N() {
        released = true;
        loads++;
        handler.removeCallbacksAndMessages(null);
        m.listeners.clear();
    }

    /**
     * Takes the new playback info; a position discontinuity goes to the listeners with its reason
     * and the position it started from.
     */
    public void a0(m1_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingIndex, boolean repeatCurrentMediaItem) {
        h0 = info;
        if (positionDiscontinuity) {
            d1.w0_2 oldPosition = new d1.w0_2();
            oldPosition.positionMs = g1.j0_2.b0(discontinuityWindowStartPositionUs);
            d1.w0_2 newPosition = new d1.w0_2();
            newPosition.positionMs = g1.j0_2.b0(info.s);
            tell(l -> l.I(discontinuityReason, oldPosition, newPosition));
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        boolean wasPlaying = settle();
        state = newState;
        tell(l -> l.z(newState));
        tellPlaying(wasPlaying);
        update();
    }

    /** Fixes the moving position at now; gives whether it was playing. */
    private boolean settle() {
        boolean wasPlaying = h();
        positionMs = x();
        positionTime = SystemClock.elapsedRealtime();
        h0.s = h0.q = positionMs * 1000;
        return wasPlaying;
    }

    private void tellPlaying(boolean wasPlaying) {
        boolean playing = h();
        if (playing != wasPlaying) {
            tell(l -> l.P(playing));
        }
    }

    /**
     * Selects per group: an override's tracks; without an override for its type the first track of
     * the first group of each type but text; nothing of a disabled type.
     */
    private void selectTracks() {
        // Unlike DefaultTrackSelector, which ranks tracks by quality and may pick a text track by
        // its flags or the preferred language, this takes the first track of each type and no text
        // track unless there is an override.
        b2.k_2 parameters = trackSelector.h();
        Set<Integer> overriddenTypes = new HashSet<>();
        for (d1_2 group : groups) {
            if (parameters.overrides.containsKey(group)) {
                overriddenTypes.add(group.c);
            }
        }
        Set<Integer> chosenTypes = new HashSet<>();
        List<j1_2> selection = new ArrayList<>();
        for (d1_2 group : groups) {
            boolean[] selected = new boolean[group.d.length];
            e1_2 override = parameters.overrides.get(group);
            if (!parameters.disabledTrackTypes.get(group.c)) {
                if (override != null) {
                    for (int index : override.b) {
                        selected[index] = true;
                    }
                } else if (group.c != 3 && !overriddenTypes.contains(group.c) && selected.length > 0
                        && chosenTypes.add(group.c)) {
                    selected[0] = true;
                }
            }
            selection.add(new j1_2(group, selected));
        }
        tracks = new k1_2(g7.l1_2.of(selection));
        tell(l -> l.y(tracks));
        update();
    }

    /**
     * Ends playback at the duration; else tells the listeners of the selected text tracks' cues at
     * the position when they change, and while playing comes back at the next cue's start or end,
     * or at the duration.
     */
    private void update() {
        handler.removeCallbacks(tick);
        long position = x();
        if (state == 3 && duration != TIME_UNSET && position >= duration) {
            setState(4);
            return;
        }
        long next = duration == TIME_UNSET ? Long.MAX_VALUE : duration;
        List<f1.b_2> shown = new ArrayList<>();
        for (j1_2 group : tracks.a) {
            for (y1.r_2.Cue cue : group.c() ? cues.getOrDefault(group.b, List.of()) : List.<y1.r_2.Cue>of()) {
                if (cue.startMs() > position) {
                    next = Math.min(next, cue.startMs());
                } else if (cue.endMs() > position) {
                    shown.add(cue.cue());
                    next = Math.min(next, cue.endMs());
                }
            }
        }
        if (!shown.equals(b0.a)) {
            b0 = new f1.c_2(shown);
            tell(l -> l.H(b0));
        }
        if (h() && next != Long.MAX_VALUE) {
            handler.postDelayed(tick, (long) Math.ceil((next - position) / h0.o.a));
        }
    }

    /**
     * Each event reaches each listener at once, on the calling thread, and onEvents is never
     * called. ExoPlayer's listener set batches the events of one change and then calls onEvents
     * with their flags.
     */
    private void tell(Consumer<v0_2> event) {
        for (v0_2 listener : m.listeners) {
            if (released) {
                return;
            }
            event.accept(listener);
        }
    }

    /** The player's listeners; a adds one, e sends one event (with its flag) to each. */
    public static final class Listeners {
        final CopyOnWriteArrayList<v0_2> listeners = new CopyOnWriteArrayList<>();

        public void a(v0_2 listener) {
            listeners.add(listener);
        }

        public void e(int eventFlag, g1.i_2 event) {
            for (v0_2 listener : listeners) {
                event.accept(listener);
            }
        }
    }
}
