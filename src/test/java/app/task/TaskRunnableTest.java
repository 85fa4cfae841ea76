/*
 * Tests TaskRunnable, whose second constructor argument is a kind number that decides what run()
 * does with the first and third arguments. Each test builds only the objects one kind is given,
 * then either calls run() directly or hands the runnable to something that runs it later, and
 * checks the outcome. The kinds covered are background work, Play services tasks and messaging,
 * API client sign-in, coroutine resumption, and a few UI and callback kinds. JUnit 4 makes a new
 * instance for each test method, so the shared fields start fresh every time.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;

import androidx.work.Worker;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zact;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Passed wherever an Executor is needed; the tests assert right after completing a task, so
     * they expect it to run work on the calling thread.
     */
    private final Executor direct = e7.i_2.b;
    /**
     * The id id1 and the constraint set {network} are shared; the wrapper, dispatcher and timeout
     * tests all look work up by id1.
     */
    private final x4.p_2 spec = new x4.p_2("id1", "SyncWorker", Set.of("network"));
    /**
     * Records callback arguments in call order, so a test can check which listeners fired and in
     * what sequence.
     */
    private final List<Object> told = new ArrayList<>();

    /**
     * doWork always returns the given result, null included, so each test picks the worker's
     * outcome.
     */
    private Worker worker(o4.r_2 result) {
        return new Worker() {
            @Override
            public o4.r_2 doWork() {
                return result;
            }
        };
    }

    // Background work

    @Test
    public void workerWrapperStartsWorkAndKeepsItsResult() throws Exception {
        o4.r_2 success = new o4.r_2("Success");
        p4.g0_2 wrapper = new p4.g0_2(spec, worker(success));
        // The kind-6 runnable goes to M.a before any work runs; after the single kind-5 run, the
        // test expects the worker's own result object in both C and N.
        wrapper.M.a(new TaskRunnable(wrapper, 6, "id1"), direct);
        z4.i_2 expedited = new z4.i_2();
        expedited.m(null);
        new TaskRunnable(wrapper, 5, expedited).run();
        assertSame(success, wrapper.C);
        assertSame(success, wrapper.N.get());
    }

    @Test
    public void nullOrCancelledWorkLeavesNoResultButFinishes() {
        // Both branches must end the same way: whether M is cancelled or given null, kind 6 leaves
        // C null and still makes N report done.
        for (boolean cancel : new boolean[] {false, true}) {
            p4.g0_2 wrapper = new p4.g0_2(spec, worker(null));
            if (cancel) {
                wrapper.M.cancel(false);
            } else {
                wrapper.M.m(null);
            }
            new TaskRunnable(wrapper, 6, "id1").run();
            assertNull(wrapper.C);
            assertTrue(wrapper.N.isDone());
        }
    }

    @Test
    public void expeditedWorkerWithoutForegroundInfoFails() {
        z4.i_2 info = new z4.i_2();
        // info is given nothing before the run and the worker would return null; kind 4 is
        // expected to fail info with IllegalStateException, which get() surfaces wrapped in
        // ExecutionException.
        new TaskRunnable(worker(null), 4, info).run();
        ExecutionException e = assertThrows(ExecutionException.class, info::get);
        assertTrue(e.getCause() instanceof IllegalStateException);
    }

    @Test
    public void delayedWorkIsScheduled() {
        q4.b_2 scheduler = new q4.b_2();
        // Kind 7 takes the q4.a_2 as target and spec as argument; exactly that one spec must end
        // up in scheduler.b.
        new TaskRunnable(new q4.a_2(scheduler), 7, spec).run();
        assertEquals(List.of(spec), scheduler.b);
    }

    @Test
    public void runningSpecWithConstraintsIsTracked() {
        p4.f0_2 manager = new p4.f0_2();
        // The spec is stored under the same id that the kind-8 run receives, because that run is
        // given only the id string.
        manager.f.a.put("id1", spec);
        w4.c_2 dispatcher = new w4.c_2(manager, new a5.c_2(direct), new t4.k_2());
        new TaskRunnable(dispatcher, 8, "id1").run();
        assertSame(spec, dispatcher.B.get("id1"));
        assertTrue(dispatcher.C.get("id1").w.isActive());
    }

    @Test
    public void serialExecutorRunsTheNextTaskEvenAfterAThrow() {
        List<Runnable> pending = new ArrayList<>();
        y4.m_2 serial = new y4.m_2(pending::add);
        serial.execute(() -> {
            told.add("a");
            throw new IllegalStateException();
        });
        serial.execute(() -> told.add("b"));
        // While the first task is outstanding, the second execute call doesn't reach the
        // underlying executor, so pending holds one entry.
        assertEquals(1, pending.size());
        // Running that entry rethrows the task's exception, yet a second entry appears; the next
        // task is handed on even after a throw, and told reads a then b.
        assertThrows(IllegalStateException.class, () -> pending.get(0).run());
        pending.get(1).run();
        assertEquals(List.of("a", "b"), told);
    }

    @Test
    public void foregroundInfoPostsTheNotification() throws Exception {
        Worker w = worker(null);
        y4.t_2 updater = new y4.t_2(new a5.c_2(direct));
        y4.r_2 step = new y4.r_2(app, spec, w, updater);
        z4.i_2 info = new z4.i_2();
        o4.j_2 foreground = new o4.j_2(7, new Notification());
        info.m(foreground);
        new TaskRunnable(step, 10, info).run();
        assertNull(step.w.get());
        assertSame(foreground, updater.b.get(w.getId()));
        // The id 7 given to o4.j_2 is looked up in Robolectric's shadow NotificationManager, which
        // proves the notification was posted under that id; updater.b is keyed by the worker's id.
        assertNotNull(shadowOf((android.app.NotificationManager) app.getSystemService("notification")).getNotification(7));
    }

    // Play services tasks

    @Test
    public void continuationGivesTheNextTaskItsValue() {
        e7.m_2 source = new e7.m_2();
        e7.m_2 next = new e7.m_2();
        // The function reads the finished source through g() and doubles it, so completing source
        // with 21 must give next 42; the cast to e7.c_2 selects which e7.k_2 constructor overload
        // is used.
        e7.j_2 step = new e7.j_2(direct, t -> (Integer) t.g() * 2, next, 16);
        source.b.b(new e7.k_2(direct, (e7.c_2) step));
        source.m(21);
        assertEquals(42, next.g());
    }

    @Test
    public void taskContinuationFollowsItsTaskOrFailsOnNull() {
        e7.m_2 inner = new e7.m_2();
        e7.m_2[] next = {new e7.m_2(), new e7.m_2()};
        e7.m_2 source = new e7.m_2();
        source.b.b(new e7.k_2(direct, (e7.c_2) new e7.j_2(direct, t -> inner, next[0], 17)));
        // A kind-17 function that returns null instead of a task must not leave next[1] pending:
        // f() on it is expected to give a NullPointerException.
        source.b.b(new e7.k_2(direct, (e7.c_2) new e7.j_2(direct, t -> null, next[1], 17)));
        source.m(1);
        // next[0] gets x only after inner completes, which is after source has finished, so kind
        // 17 follows the returned task rather than source.
        inner.m("x");
        assertEquals("x", next[0].g());
        assertTrue(next[1].f() instanceof NullPointerException);
    }

    @Test
    public void successContinuationStartsTheNextTask() {
        e7.m_2 source = new e7.m_2();
        e7.m_2 next = new e7.m_2();
        source.b.b(new e7.k_2(direct, v -> {
            e7.m_2 t = new e7.m_2();
            t.m(v + "!");
            return t;
        }, next));
        source.m("a");
        assertEquals("a!", next.g());
    }

    @Test
    public void listenersHearTheirOutcomeOnly() {
        e7.m_2 ok = new e7.m_2();
        // Three listeners are added to ok, but only two entries come from it. The e7.d_2 form
        // hears only failure, as bad shows, so on ok the ok.c listener adds v and the e7.c_2 one
        // adds the task itself.
        ok.c(direct, told::add);
        ok.b.b(new e7.k_2(direct, (e7.d_2) told::add));
        ok.b.b(new e7.k_2(direct, (e7.c_2) told::add));
        ok.m("v");
        IOException failure = new IOException();
        e7.m_2 bad = new e7.m_2();
        bad.b.b(new e7.k_2(direct, (e7.d_2) told::add));
        bad.l(failure);
        assertEquals(List.of("v", ok, failure), told);
    }

    @Test
    public void listenerClearedBeforeItRunsIsNotCalled() {
        List<Runnable> later = new ArrayList<>();
        e7.k_2 entry = new e7.k_2(later::add, (e7.e_2) told::add);
        e7.m_2 task = new e7.m_2();
        task.b.b(entry);
        task.m("v");
        // later::add only queues the delivery. Clearing z after completion but before that queued
        // runnable runs must suppress the call, so z is read when the delivery runs, not when it
        // is queued.
        entry.z = null;
        later.get(0).run();
        assertTrue(told.isEmpty());
    }

    @Test
    public void callableCompletesItsTask() {
        e7.m_2 task = new e7.m_2();
        new TaskRunnable((Callable<String>) () -> "done", 22, task).run();
        assertEquals("done", task.g());
    }

    // Play services messaging: a connection sends its requests and keeps them until answered

    @Test
    public void connectedServiceAnswersTheRequest() throws Exception {
        Handler service = new Handler(Looper.getMainLooper(), m -> {
            Message answer = Message.obtain();
            // The answer copies arg1 and stores t plus what under token, so t5 later shows that
            // the request's 5 went out as what.
            answer.arg1 = m.arg1;
            answer.getData().putString("token", "t" + m.what);
            try {
                m.replyTo.send(answer);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return true;
        });
        // Robolectric answers bindService for this component with the Messenger's binder, so the
        // connection reaches the Handler above without a real service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "Register"), new Messenger(service).getBinder());
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        f6.j_2 connection = new f6.j_2(new f6.m_2(app, executor));
        f6.l_2 request = new f6.l_2(1, 5, new Bundle());
        connection.d(request);
        // idle() runs what is posted to the main looper, and each empty submit().get() returns
        // only after earlier work on the single-threaded executor; alternating the two lets work
        // passed between them settle before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        executor.submit(() -> { }).get();
        executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("t5", ((Bundle) request.d.g()).getString("token"));
        // Once its only request is answered, the connection is expected to have unbound itself and
        // to hold nothing in A.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        assertEquals(0, connection.A.size());
        executor.shutdownNow();
    }

    @Test
    public void requestIsTimedOutOnlyOnce() {
        f6.j_2 connection = new f6.j_2(new f6.m_2(app, null));
        f6.l_2 request = new f6.l_2(1, 5, new Bundle());
        // The request is put in A under 1, its first constructor argument.
        connection.A.put(1, request);
        TaskRunnable timeout = new TaskRunnable(request, 12, connection);
        timeout.run();
        // A second run must change nothing: the failure message is still the one set first, and A
        // stays empty.
        timeout.run();
        assertEquals("Timed out waiting for response", request.d.f().getMessage());
        assertEquals(0, connection.A.size());
    }

    // Play services API manager and sign-in

    private final i6.g_2 manager = new i6.g_2();
    private final h6.c_2 client = new h6.c_2(Set.of("email"));
    /**
     * callbacks links manager and client under the key api, which is the key the tests use for the
     * i6.k0_2 in manager.F.
     */
    private final i6.m0_2 callbacks = new i6.m0_2(manager, client, "api");
    private final h6.c_2 signIn = new h6.c_2(Set.of());

    @Test
    public void connectedResultGetsTheService() {
        manager.F.put("api", new i6.k0_2());
        // After kind 13 with a g6.b_2 built from 0, callbacks.e is set, client.o() holds and
        // client.y carries the client's own scope set, {email}.
        new TaskRunnable(callbacks, 13, new g6.b_2(0)).run();
        assertTrue(callbacks.e && client.o());
        assertEquals(Set.of("email"), client.y);
    }

    @Test
    public void signInHandsTheAccessorToTheClient() {
        Binder accessor = new Binder();
        callbacks.e = true;
        signIn.w = true;
        // With callbacks.e already true, kind 14 is expected to give the binder inside j6.y_2 to
        // client.x.a, replace client.y with zact's set {s}, and leave signIn.o() false.
        new TaskRunnable(new zact(Set.of("s"), signIn, callbacks), 14,
                new c7.g_2(new g6.b_2(0), new j6.y_2(accessor, new g6.b_2(0)))).run();
        assertSame(accessor, client.x.a);
        assertEquals(Set.of("s"), client.y);
        assertFalse(signIn.o());
    }

    @Test
    public void signInWithNullAccessorFailsWithCode4() {
        manager.F.put("api", new i6.k0_2());
        signIn.w = true;
        // This is the same call with a null binder and callbacks.e left false: the failure is
        // expected to land on the i6.k0_2 under api, whose w.x becomes 4, while callbacks.c stays
        // null.
        new TaskRunnable(new zact(Set.of("s"), signIn, callbacks), 14,
                new c7.g_2(new g6.b_2(0), new j6.y_2(null, new g6.b_2(0)))).run();
        assertEquals(4, manager.F.get("api").w.x);
        assertNull(callbacks.c);
        assertFalse(signIn.o());
    }

    @Test
    public void resolvableFailureStartsItsResolution() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        i6.f1_2 helper = new i6.f1_2(new i6.i_2(activity), new g6.e_2());
        helper.x = true;
        PendingIntent resolution = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // With helper.x set beforehand, the 3 given to i6.d1_2 comes back as the failing_client_id
        // extra of the GoogleApiActivity started for result with request code 1.
        new TaskRunnable(helper, 15, new i6.d1_2(3, new g6.b_2(6, resolution))).run();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(GoogleApiActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.intent.getIntExtra("failing_client_id", 0));
    }

    // Coroutines

    private Continuation<Object> into(Object[] result) {
        // Stores whatever resumeWith receives in result[0], either a plain value or Kotlin's boxed
        // failure; the empty context means no dispatcher is involved.
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        };
    }

    @Test
    public void awaitedFutureResumesWithItsValueOrFailure() {
        Object[] value = new Object[1];
        Object[] failed = new Object[1];
        z4.i_2 ok = new z4.i_2();
        z4.i_2 bad = new z4.i_2();
        // Each kind-3 runnable is attached to the same z4.i_2 it is given, so when that object
        // later gets a value or an exception, the continuation is expected to resume with it.
        ok.a(new TaskRunnable(ok, 3, new xd.g_2(into(value))), direct);
        bad.a(new TaskRunnable(bad, 3, new xd.g_2(into(failed))), direct);
        ok.m(5);
        bad.k(new IOException());
        assertEquals(5, value[0]);
        // throwOnFailure rethrows only when failed[0] is a failure value, which proves bad resumed
        // with the IOException rather than with a value.
        assertThrows(IOException.class, () -> ResultKt.throwOnFailure(failed[0]));
    }

    @Test
    public void resumesUndispatchedWithUnit() {
        Object[] value = new Object[1];
        // The main looper is never idled, so the resume with Unit must happen inside run() itself,
        // not through the Handler that yd.d_2 holds.
        new TaskRunnable(new xd.g_2(into(value)), 25, new yd.d_2(new Handler(Looper.getMainLooper()))).run();
        assertSame(Unit.INSTANCE, value[0]);
    }

    @Test
    public void dispatcherLoopHandsBackAfterSixteenTasks() {
        List<Runnable> handed = new ArrayList<>();
        // With 1 passed to ce.i_2, the 40 dispatches hand over a single TaskRunnable.
        ce.i_2 limited = new ce.i_2(new xd.w_2(handed::add), 1);
        for (int i = 0; i < 40; i++) {
            int n = i;
            limited.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                told.add(n);
                if (n == 3) {
                    throw new IllegalStateException("task 3");
                }
            });
        }
        TaskRunnable worker = (TaskRunnable) handed.get(0);
        // Trace: the first run takes tasks 0 to 15 and hands itself back (handed size 2), and the
        // second takes 16 to 31 and hands back again (size 3). The third takes the last 8 and,
        // with nothing left, hands nothing more. Task 3's throw escapes neither run() nor the
        // loop.
        worker.run();
        assertEquals(16, told.size());
        assertSame(worker, handed.get(1));
        worker.run();
        worker.run();
        assertEquals(40, told.size());
        assertEquals(3, handed.size());
    }

    // Menu, loader, futures callback, engine reply

    @Test
    public void overflowPopupOpensOnAnAttachedMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        // Setting the anchor as content and idling the looper attaches it to the activity's window
        // before kind 0 runs.
        activity.setContentView(anchor);
        shadowOf(Looper.getMainLooper()).idle();
        p.k_2 presenter = new p.k_2();
        presenter.y = new o.j_2();
        presenter.y.e = new i6.k_2();
        presenter.C = anchor;
        presenter.P = new Object();
        p.f_2 popup = new p.f_2(anchor);
        new TaskRunnable(presenter, 0, popup).run();
        assertSame(popup, presenter.N);
        assertTrue(popup.b());
        assertEquals(1, presenter.y.e.w);
        assertNull(presenter.P);
    }

    @Test
    public void loadedResultReachesTheListener() {
        z0.b_2 loader = new z0.b_2();
        y0.a_2 entry = new y0.a_2();
        loader.b = entry;
        z0.a_2 load = new z0.a_2(loader);
        // load is both loader.h and the kind-2 target; afterwards h is null, load.x is 3, and rows
        // has reached entry.w through loader.b.
        loader.h = load;
        new TaskRunnable(load, 2, "rows").run();
        assertEquals("rows", entry.w);
        assertNull(loader.h);
        assertEquals(3, load.x);
    }

    @Test
    public void futureCallbackEndsInNullPointerAndNamesItsCallback() {
        g6.k_2 callback = new g6.k_2(new y1.t_2());
        z4.i_2 future = new z4.i_2();
        future.m("v");
        TaskRunnable task = new TaskRunnable(callback, 23, future);
        // With future already holding v, the kind-23 run is expected to throw NullPointerException
        // out of run().
        assertThrows(NullPointerException.class, task::run);
        // toString wraps the target's own text in TaskRunnable{...}, so the runnable shows which
        // callback it carries.
        assertEquals("TaskRunnable{" + callback + "}", task.toString());
    }

    @Test
    public void engineReplyAnswersNotImplemented() {
        boolean[] notImplemented = {false};
        rc.j_2 reply = new rc.j_2(new sc.o_2() {
            @Override
            public void c(Object result) {
            }

            @Override
            public void a(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void b() {
                notImplemented[0] = true;
            }
        });
        // The null target causes no failure, so kind 24 uses only its argument, which is expected
        // to call b() on the wrapped sc.o_2.
        new TaskRunnable(null, 24, reply).run();
        assertTrue(notImplemented[0]);
    }
}
