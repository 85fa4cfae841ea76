/*
 * Runs each case of TaskRunnable and FlagTaskRunnable against a real target and checks the effect,
 * grouped by the kind of target. TaskRunnable takes a target, a case number and an argument, and
 * run() acts on the target according to the case. Callbacks are appended to seen, and idle() runs
 * whatever the cases posted to the main looper, so asserts after idle() check posted work while
 * the others check work done at once. player() builds a player whose listener records what the
 * player-internals cases expect.
 */
package app.runnables;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Each case of TaskRunnable and FlagTaskRunnable on its targets, grouped by role, then its rules. */
@RunWith(RobolectricTestRunner.class)
public class RunnablesTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> seen = new ArrayList<>();

    static void run(Object first, int caseId, Object second) {
        new TaskRunnable(first, caseId, second).run();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a player whose listener appends each position discontinuity as "reason@oldPositionMs"
     * and each video size to seen.
     */
    m1.k0_2 player() {
        m1.w_2 builder = new m1.w_2(app, new m1.p_2(app));
        builder.d = new m1.u_2(2, null);
        builder.e = new m1.u_2(1, new b2.r_2(app));
        builder.f = new m1.u_2(0, null);
        m1.k0_2 player = new m1.k0_2(builder);
        player.m.a(new d1.v0_2() {
            public void I(int reason, d1.w0_2 oldPosition, d1.w0_2 newPosition) {
                seen.add(reason + "@" + oldPosition.positionMs);
            }

            public void d(d1.o1_2 videoSize) {
                seen.add(videoSize);
            }
        });
        return player;
    }

    // Network type monitor

    void network(int type, int subtype) {
        // A negative type means no active network, so the active network info becomes null.
        NetworkInfo info = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type,
                subtype, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    @Test
    public void monitorsReceiverReportsTheNetworkTypeOnEachChange() {
        // The direct executor runs the monitor's updates inline, so only the broadcast needs the
        // looper.
        g1.z_2 monitor = new g1.z_2(Runnable::run);
        // Case 7 registers the monitor's connectivity receiver on the application.
        run(monitor, 7, app);
        network(ConnectivityManager.TYPE_WIFI, 0);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        // Wi-Fi gives network type 2, and no network gives 1.
        assertEquals(2, monitor.networkType);
        network(-1, 0);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        assertEquals(1, monitor.networkType);
    }

    @Test
    public void networkTypeForEachConnectionTypeAndSubtype() {
        // {type, subtype, network type}
        int[][] cases = {{1, 0, 2}, {9, 0, 7}, {7, 0, 8}, {0, 1, 3}, {0, 2, 3}, {4, 3, 4}, {5, 17, 4}, {0, 18, 2},
                {0, 20, 9}, {0, 0, 6}, {0, 16, 6}, {0, 19, 6}};
        g1.z_2 monitor = new g1.z_2(Runnable::run);
        for (int[] c : cases) {
            network(c[0], c[1]);
            // Case 8 recomputes the type from the active network on each run.
            run(new g1.y_2(monitor), 8, app);
            assertEquals(c[0] + "/" + c[1], c[2], monitor.networkType);
        }
        // 4G (LTE or WiMAX) is told by the telephony callback: 5G NSA gives 10, else 5.
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 3));
        // Type 0 with subtype 13 is an LTE mobile connection; type 6 below is WiMAX.
        network(0, 13);
        run(new g1.y_2(monitor), 8, app);
        assertEquals(10, monitor.networkType);
        telephony.setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 0));
        network(6, 0);
        run(new g1.y_2(monitor), 8, app);
        assertEquals(5, monitor.networkType);
    }

    // Player internals

    @Test
    public void playbackInfoIsAppliedWhenThePendingUpdatesAreDone() {
        m1.k0_2 player = player();
        Object uid = new Object();
        d1.c1_2 source = new d1.c1_2();
        source.periods.put(uid, 1_000_000L);
        m1.j0_2 holder = new m1.j0_2();
        player.p.add(holder);
        m1.m1_2 info = new m1.m1_2();
        info.a = new m1.r1_2(source);
        info.b = new y1.f0_2(uid, -1);
        info.d = 500_000;
        // Three updates are pending; the first one's b of 2 leaves 1, so its info is not applied
        // yet.
        player.I = 3;
        m1.o0_2 first = new m1.o0_2(info);
        first.b = 2;
        first.d = true;
        first.e = 4;
        run(player, 11, first);
        assertEquals(1, player.I);
        // K records the discontinuity asked for by the first update until the info is applied.
        assertTrue(player.K);
        assertNotSame(info, player.h0);
        m1.o0_2 last = new m1.o0_2(info);
        last.b = 1;
        // The last update brings the count to 0, which applies the info, hands the source to the
        // holder and clears K.
        run(player, 11, last);
        assertSame(info, player.h0);
        assertSame(source, holder.b);
        assertFalse(player.K);
        // The discontinuity (reason 4, from the first update) starts at the period's offset plus d.
        assertEquals(List.of("4@1500"), seen);
    }

    @Test
    public void messageIsDeliveredAndMarkedEvenWhenDeliveryThrows() {
        m1.p1_2 message = new m1.p1_2((type, payload) -> seen.add(type + ":" + payload), 7, "x");
        // Case 12 delivers the message's type and payload to its target and marks it both
        // processed and delivered.
        run(new m1.r0_2(), 12, message);
        assertEquals(List.of("7:x"), seen);
        assertTrue(message.processed && message.delivered);
        m1.t_2 error = new m1.t_2("failed", null, 1000);
        m1.p1_2 failing = new m1.p1_2((type, payload) -> {
            throw error;
        }, 1, null);
        // The target's exception comes back wrapped in a RuntimeException, and the message is
        // still marked processed.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> run(new m1.r0_2(), 12, failing));
        assertSame(error, thrown.getCause());
        assertTrue(failing.processed);
    }

    @Test
    public void analyticsEventsReachTheCollectorsListeners() {
        m1.h0_2 components = new m1.h0_2(player());
        components.w.s.listeners.add(new n1.a0_2.Listener() {
            public void audioDecoderReleased(n1.b_2 eventTime, String decoderName) {
                seen.add("audio " + decoderName);
            }

            public void videoDecoderReleased(n1.b_2 eventTime, String decoderName) {
                seen.add("video " + decoderName);
            }

            public void videoCodecError(n1.b_2 eventTime, Exception error) {
                seen.add(error);
            }
        });
        Exception error = new Exception();
        x4.c_2 video = new x4.c_2(new Handler(Looper.getMainLooper()), components);
        // Case 18 reports an audio decoder release, case 27 a video codec error and case 3 a video
        // decoder release; no idle() is needed, and the events reach the listeners in call order.
        run(new x4.e_2(components), 18, "a");
        run(video, 27, error);
        run(video, 3, "v");
        assertEquals(List.of("audio a", error, "video v"), seen);
    }

    @Test
    public void videoSizeFromTheRendererReachesThePlayersListeners() {
        m1.k0_2 player = player();
        com.google.android.gms.internal.auth.n_2 holder = new com.google.android.gms.internal.auth.n_2();
        holder.x = new e2.c_2(new x4.c_2(new Handler(Looper.getMainLooper()), new m1.h0_2(player)));
        d1.o1_2 size = new d1.o1_2(640, 360);
        // Case 26 passes the size on through a main-looper handler, so the player's f0 and its
        // listeners see it only after idle().
        run(holder, 26, size);
        idle();
        assertSame(size, player.f0);
        assertEquals(List.of(size), seen);
    }

    @Test
    public void drmSessionIsAcquiredOnlyWhilePreparedAndNotReleased() {
        r1.h_2 manager = new r1.h_2();
        manager.O = Looper.getMainLooper();
        r1.g_2 reference = new r1.g_2(manager, null);
        d1.t_2 format = new d1.t_2("l", "en", "video/avc", 1, 1);
        // While the manager's K is still at its default, case 19 acquires no session.
        run(reference, 19, format);
        assertNull(reference.x);
        manager.K = 1;
        // Once K is 1, a session is acquired with the format and the reference is added to the
        // manager's set.
        run(reference, 19, format);
        assertSame(format, reference.x.format);
        assertTrue(manager.I.contains(reference));
        r1.g_2 released = new r1.g_2(manager, null);
        // A reference with y set is not added even when K is 1.
        released.y = true;
        run(released, 19, format);
        assertFalse(manager.I.contains(released));
    }

    @Test
    public void hlsPlaylistsAreLoadedAgain() {
        Uri url = Uri.parse("http://localhost/a.m3u8");
        t1.c_2 tracker = new t1.c_2();
        t1.b_2 playlist = new t1.b_2(url);
        tracker.z.put(url, playlist);
        // Case 20 loads the tracked playlist for the URL.
        run(new s1.t_2(new g6.k_2(new s1.n_2(tracker))), 20, new s1.l_2(url));
        playlist.E = true;
        Uri other = Uri.parse("http://localhost/b.m3u8");
        // Case 21 clears E and loads the other URL, so both loads are recorded in order.
        run(playlist, 21, other);
        assertFalse(playlist.E);
        assertEquals(List.of(url, other), playlist.loads);
    }

    @Test
    public void audioManagerIsSetBeforeTheConditionOpens() {
        d1.p_2 condition = new d1.p_2();
        // Case 5 stores the audio service before opening the condition, so anything waiting on the
        // condition finds the manager already set.
        run(app, 5, condition);
        assertSame(app.getSystemService("audio"), e1.c_2.a);
        assertTrue(condition.open);
    }

    @Test
    public void heldValueIsReplacedAndPostedToItsListener() {
        g1.e_2 holder = new g1.e_2(2, Looper.getMainLooper(), seen::add);
        // Case 6 applies the function to the held 2, storing 20 at once, and posts the new value
        // to the listener, which sees it only after idle().
        run(holder, 6, (f7.e_2) value -> (Integer) value * 10);
        assertEquals(20, holder.e);
        idle();
        assertEquals(List.of(20), seen);
    }

    // Fragment, appcompat, audio focus, Flutter platform plugin

    @Test
    public void strictModeViolationIsThrown() {
        w0.i_2 violation = new w0.i_2("reuse");
        // Case 4 rethrows the very violation it is given.
        assertSame(violation, assertThrows(w0.i_2.class, () -> run("MyFragment", 4, violation)));
    }

    @Test
    public void typefaceAndFocusChangeReachTheirTargets() {
        TextView view = new TextView(app);
        // Case 0 sets the typeface on the view.
        run(new g.f_2(view), 0, Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        // The flag -2 is handed to the focus listener unchanged.
        new FlagTaskRunnable(-2, 1, new e1.a_2(seen::add)).run();
        assertEquals(List.of(-2), seen);
    }

    @Test
    public void systemUiVisibilityFlagSendsItsChange() {
        sc.p_2 channel = new sc.p_2();
        channel.dartHandler = (call, result) -> seen.add(call.a + call.b);
        io.flutter.plugin.platform.g_2 listener = new io.flutter.plugin.platform.g_2(new io.flutter.plugin.platform.h_2(channel));
        new FlagTaskRunnable(3, 3, listener).run();
        new FlagTaskRunnable(4, 9, listener).run();
        // Flags 3 and 3 send a systemUIChange with true, flags 4 and 9 one with false, each on the
        // platform channel.
        assertEquals(List.of("SystemChrome.systemUIChange[true]", "SystemChrome.systemUIChange[false]"), seen);
    }
}
