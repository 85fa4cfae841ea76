package app.runnables;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import d1.c1_2;
import d1.o1_2;

import e2.g0_2;

import g1.j0_2;
import g1.u_2;
import g1.w_2;
import g1.y_2;
import g1.z_2;

import java.util.Arrays;
import java.util.List;

import m1.h0_2;
import m1.k0_2;
import m1.m1_2;
import m1.o0_2;
import m1.p1_2;
import m1.r0_2;
import m1.t_2;

import n1.a0_2;

import o4.c0_2;

import v0.r1_2;
import v0.s_2;

import y1.f0_2;
import y1.l0_2;
import y1.w0_2;

/**
 * Runs one of several small deferred tasks, chosen by {@link #caseId}, on the two stored arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The roles of first and second depend entirely on caseId; the fields are final, so an
     * instance always runs the same branch.
     */
    public final Object first;
    public final Object second;
    public final int caseId;
    public TaskRunnable(Object first, int caseId, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Case numbers 2, 3, 24 and 25, like any number outside 0 to 28, have no branch of their
        // own and reach default, which expects an x4.c_2 and a String.
        switch (caseId) {
            case 0:
                ((g.f_2) first).h((Typeface) second);
                break;
            case 1:
                ((s_2) first).a((r1_2) second);
                return;
            case 4: {
                String name = (String) first;
                w0.i_2 violation = (w0.i_2) second;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
                // Because run() declares no checked exceptions, w0.i_2 must be unchecked; after
                // being logged, the violation propagates out of run() to whatever executes this
                // task.
                throw violation;
            }
            case 5: {
                Context context = (Context) first;
                d1.p_2 callback = (d1.p_2) second;
                // The static field is set before callback.g() runs, so code reached from g() that
                // reads e1.c_2.a sees this AudioManager.
                e1.c_2.a = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                callback.g();
                return;
            }
            case 6: {
                g1.e_2 holder = (g1.e_2) first;
                Object value = ((f7.e_2) second).apply(holder.e);
                // The new value is stored in holder.e before the g1.c_2 is built and passed to
                // holder.b.c, so the holder and the passed value agree.
                holder.e = value;
                holder.b.c(new g1.c_2(holder, value, 1));
                return;
            }
            case 7: {
                z_2 monitor = (z_2) first;
                Context context = (Context) second;
                // getClass() here throws NullPointerException on a null monitor before any
                // receiver is registered.
                monitor.getClass();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver wraps the monitor; case 8 takes a y_2 with a Context and reads that
                // monitor back through its b field.
                context.registerReceiver(new y_2(monitor), filter);
                return;
            }
            case 8: {
                y_2 receiver = (y_2) first;
                Context context = (Context) second;
                z_2 monitor = receiver.b;
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Network type code handed to the monitor; 0 when it cannot be determined.
                int networkType = 0;
                // networkType stays 0 when there is no ConnectivityManager, or when reading the
                // active network throws SecurityException.
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = null;
                    boolean denied = false;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        denied = true;
                    }
                    if (!denied) {
                        // No active network, or one that is not connected, gives 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            // Wi-Fi gives 2, WiMAX 5, Ethernet 7 and any other non-mobile type 8;
                            // the three mobile types go on to the subtype switch.
                            if (type == ConnectivityManager.TYPE_WIFI) {
                                networkType = 2;
                            } else if (type == ConnectivityManager.TYPE_WIMAX) {
                                networkType = 5;
                            } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                                networkType = 7;
                            } else if (type != ConnectivityManager.TYPE_MOBILE && type != ConnectivityManager.TYPE_MOBILE_DUN && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                networkType = 8;
                            } else {
                                // GPRS and EDGE give 3, and the UMTS through TD-SCDMA list gives
                                // 4. LTE gives 5, IWLAN gives 2 as Wi-Fi does, and unknown
                                // subtypes give 6. NR gives 9 only when j0_2.a is at least Q (29),
                                // and 0 otherwise.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                        networkType = 3;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                                    case TelephonyManager.NETWORK_TYPE_HSPA:
                                    case TelephonyManager.NETWORK_TYPE_IDEN:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                        networkType = 4;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                        networkType = 5;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                                        networkType = 2;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_NR:
                                        networkType = j0_2.a >= Build.VERSION_CODES.Q ? 9 : 0;
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            }
                        }
                    }
                }
                // Code 5 (WiMAX or LTE) on S (31) or later is not passed on here. Instead, a w_2
                // built on the monitor is registered with executor monitor.y and unregistered at
                // once, and f(5) is called only if that throws RuntimeException. Every other code,
                // and any older level, goes straight to monitor.f.
                if (j0_2.a >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        w_2 telephonyCallback = new w_2(monitor);
                        telephonyManager.registerTelephonyCallback(monitor.y, telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException e) {
                        monitor.f(5);
                    }
                } else {
                    monitor.f(networkType);
                }
                return;
               }
            case 9: {
                ((c0_2) first).getClass();
                throw null;
            }
            case 10: {
                ((m1.s_2) first).getClass();
                throw null;
            }
            case 11: {
                k0_2 player = (k0_2) first;
                o0_2 update = (o0_2) second;
                int pending = player.I - update.b;
                player.I = pending;
                // Once raised here, K stays true across updates until the count reaches 0, where
                // it is read and then cleared.
                if (update.d) {
                    player.J = update.e;
                    player.K = true;
                }
                if (pending == 0) {
                    c1_2 timeline = update.f.a;
                    if (!player.h0.a.q() && timeline.q()) {
                        player.i0 = -1;
                        player.j0 = 0;
                    }
                    if (!timeline.q()) {
                        List list = Arrays.asList(((m1.r1_2) timeline).h);
                        // The sizes of the timeline's h array and player.p are checked through
                        // x4.f_2.q before they are paired, so each p entry's b gets the element at
                        // the same index.
                        x4.f_2.q(list.size() == player.p.size());
                        for (int index = 0; index < list.size(); index++) {
                            player.p.get(index).b = (c1_2) list.get(index);
                        }
                    }
                    // This value is kept unless K was set and the new position counts as changed.
                    long position = -9223372036854775807L;
                    boolean positionChanged = false;
                    if (player.K) {
                        // The position counts as changed when the period id b differs from h0.b or
                        // the position d differs from h0.s.
                        if (!update.f.b.equals(player.h0.b)
                                || update.f.d != player.h0.s)
                            positionChanged = true;
                        if (positionChanged) {
                            // Otherwise the timeline fills player.o for period a, and o.e is added
                            // to d: an o.e of 1000 and a d of 500 pass 1500 to a0.
                            if (timeline.q() || update.f.b.b()) {
                                position = update.f.d;
                            } else {
                                m1_2 info = update.f;
                                f0_2 periodId = info.b;
                                timeline.h(periodId.a, player.o);
                                position = player.o.e + info.d;
                            }
                        }
                    }
                    // K is cleared before a0 runs, so the next update that empties the count
                    // starts with K false unless that update sets it again.
                    player.K = false;
                    player.a0(update.f, 1, positionChanged, player.J, position, -1, false);
                }
                return;
            }
            case 12: {
                r0_2 internal = (r0_2) first;
                p1_2 message = (p1_2) second;
                internal.getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        // message.a(true) runs whether or not c throws; a t_2 from c is then
                        // logged and rethrown wrapped in a RuntimeException.
                        message.a.c(message.c, message.d);
                    } finally {
                        message.a(true);
                    }
                    return;
                } catch (t_2 e) {
                    u_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            // Cases 13 to 17 differ only in the event type, each passing second unchanged to the
            // report method of listener.d that takes it.
            case 13: {
                n1.f0_2 listener = (n1.f0_2) first;

                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) second;
                listener.d.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            }
            case 14: {
                n1.f0_2 listener = (n1.f0_2) first;

                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) second;
                listener.d.reportTrackChangeEvent(trackChangeEvent);
                return;
            }
            case 15: {
                n1.f0_2 listener = (n1.f0_2) first;

                PlaybackMetrics playbackMetrics = (PlaybackMetrics) second;
                listener.d.reportPlaybackMetrics(playbackMetrics);
                return;
            }
            case 16: {
                n1.f0_2 listener = (n1.f0_2) first;

                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) second;
                listener.d.reportPlaybackStateEvent(playbackStateEvent);
                return;
            }
            case 17: {
                n1.f0_2 listener = (n1.f0_2) first;

                NetworkEvent networkEvent = (NetworkEvent) second;
                listener.d.reportNetworkEvent(networkEvent);
                return;
            }
            case 18: {
                x4.e_2 dispatcher = (x4.e_2) first;
                o1.n_2 source = dispatcher.x;
                String name = (String) second;
                // Case 18 reaches the collector through dispatcher.x, while case 27 and default
                // use dispatcher.y. All three build the action from the event that collector.U()
                // returns and pass both to V with a fixed id, here 1012.
                a0_2 collector = ((h0_2) source).w.s;
                n1.b_2 event = collector.U();
                n1.t_2 action = new n1.t_2(event, name, 0);
                collector.V(event, 1012, action);
                return;
            }
            case 19: {
                r1.g_2 reference = (r1.g_2) first;
                d1.t_2 input = (d1.t_2) second;
                r1.h_2 manager = reference.z;
                // Nothing happens unless manager.K is non-zero and reference.y is false.
                // looper.getClass() throws NullPointerException on a null manager.O before
                // manager.a is called, and the reference joins manager.I only after x is set.
                if (manager.K != 0 && !reference.y) {
                    Looper looper = manager.O;
                    looper.getClass();
                    reference.x = manager.a(looper, reference.w, input, false);
                    manager.I.add(reference);
                }
                return;
            }
            case 20: {
                s1.t_2 task = (s1.t_2) first;
                Uri uri = ((s1.l_2) second).I;
                g6.k_2 callback = task.y;
                s1.n_2 owner = (s1.n_2) callback.w_3;
                // The Uri comes from s1.l_2.I, and its entry must already be in owner.x.z, since
                // c(true) is called on the result without a null check.
                t1.b_2 entry = owner.x.z.get(uri);
                entry.c(true);
                return;
            }
            case 21: {
                t1.b_2 entry = (t1.b_2) first;
                Uri uri = (Uri) second;
                // E is cleared before d(uri) runs, so d sees it as false.
                entry.E = false;
                entry.d(uri);
                return;
            }
            case 22: {
                ((g1.i_2) first).accept((l0_2) second);
                return;
            }
            case 23: {
                w0_2 source = (w0_2) first;
                g2.c0_2 request = (g2.c0_2) second;
                source.E(request);
                return;
            }
            case 26: {
                com.google.android.gms.internal.auth.n_2 holder = (com.google.android.gms.internal.auth.n_2) first;
                o1_2 value = (o1_2) second;
                ((e2.c_2) holder.x).g.d(value);
                return;
            }
            case 27: {
                x4.c_2 dispatcher = (x4.c_2) first;
                Exception exception = (Exception) second;
                g0_2 output = dispatcher.y;
                a0_2 collector = ((h0_2) output).w.s;
                n1.b_2 event = collector.U();
                n1.w_2 action = new n1.w_2(event, exception, 0);
                // This has the same shape as case 18 and default, with the exception carried in an
                // n1.w_2 and sent under id 1030.
                collector.V(event, 1030, action);
                return;
            }
            case 28: {
                x4.c_2 dispatcher = (x4.c_2) first;
                o1_2 value = (o1_2) second;
                g0_2 output = dispatcher.y;
                k0_2 player = ((h0_2) output).w;
                // f0 is set before player.m.e(25, ...) runs, so it already holds the value when
                // the m1.y_2 built with 7 is handled.
                player.f0 = value;
                m1.y_2 event = new m1.y_2(7, value);
                player.m.e(25, event);
                return;
            }
            default: {
                x4.c_2 dispatcher = (x4.c_2) first;
                String name = (String) second;
                g0_2 output = dispatcher.y;
                a0_2 collector = ((h0_2) output).w.s;
                n1.b_2 event = collector.U();
                // Unlike case 18, the n1.t_2 here is built with 1 instead of 0 and sent under
                // 1019.
                n1.t_2 action = new n1.t_2(event, name, 1);
                collector.V(event, 1019, action);
                return;
            }
        }
    }

}
