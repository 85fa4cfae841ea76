/*
 * Runs one of many deferred actions, chosen by the integer kind. run() casts target and payload to
 * the types the chosen case needs, then does that case's work: finishing or chaining task results,
 * resuming a continuation with a future's outcome, advancing connection and sign-in state, or
 * routing a connection failure to an activity or dialog. The two constructors store the same three
 * fields but take their arguments in different orders. Several cases take the lock object of
 * target or payload before reading or changing shared fields. Only the default case writes payload
 * after construction, to chain follow-up runnables.
 */
package app.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.work.Worker;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.IAccountAccessor$Stub;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Runnable that performs one of several deferred actions, selected by {@code kind}. */
public final class TaskRunnable implements Runnable {

  /**
   * Mutable because the default case replaces it with each next runnable it gets from the
   * dispatcher, so a rescheduled instance carries on with the task still pending.
   */
  public Object payload;

  /**
   * Any value without its own case, 1 included, runs the default branch.
   */
  public final int kind;

  /**
   * Its runtime type must match the cast in the case chosen by kind, or run() throws
   * ClassCastException before doing any work.
   */
  public final Object target;

  /**
   * Takes target first. The constructor at the end of the class takes payload first, so swapping
   * the two Object arguments compiles but gives each one the other's role.
   */
  public TaskRunnable(Object target, int kind, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Looks up a record by the payload string. Only when it exists and b() is true is it stored in
   * both B and C, under the same key from g1.b_2.l.
   */
  private void trackWorkSpec() {
    x4.p_2 workSpec = ((w4.c_2) target).w.f.c((String) payload);

    if (workSpec != null && workSpec.b()) {
      // Both puts happen under lock y, so anything else that holds y sees either both entries or
      // neither.
      synchronized (((w4.c_2) target).y) {
        ((w4.c_2) target).B.put(g1.b_2.l(workSpec), workSpec);

        xd.c1_2 job = t4.k_2.a(((w4.c_2) target).D, workSpec, ((a5.c_2) ((w4.c_2) target).x).b, (w4.c_2) target);
        ((w4.c_2) target).C.put(g1.b_2.l(workSpec), job);
      }
    }
  }

  /**
   * Runs target, then calls b() on payload while holding its lock z, even if target threw. An
   * exception from target still propagates once b() returns.
   */
  private void runThenScheduleNext() {
    try {
      ((Runnable) target).run();
    } finally {
      synchronized (((y4.m_2) payload).z) {
        ((y4.m_2) payload).b();
      }
    }
  }

  /**
   * Moves the connection on under its own lock. A null binder or a RemoteException reports failure
   * through a(0, message) and leaves w as it was.
   */
  private final void onServiceConnected() {
    f6.j_2 connection = (f6.j_2) payload;

    IBinder binder = (IBinder) target;

    synchronized (connection) {
      if (binder != null) {
        try {
          connection.y = new x4.c_2(binder);
        } catch (RemoteException e) {
          connection.a(0, e.getMessage());
          return;
        }
        // State 2 is set only after y holds the wrapped binder, and before the follow-up task is
        // queued on B.c.
        connection.w = 2;
        connection.B.c.execute(new f6.h_2(connection, 0));
        return;
      }
      connection.a(0, "Null service connection");
    }
  }

  /**
   * Keyed by the request's id a. Running this after the response has already removed the entry
   * does nothing.
   */
  private final void onRequestTimeout() {
    f6.j_2 connection = (f6.j_2) payload;

    int requestId = ((f6.l_2) target).a;

    synchronized (connection) {
      // The lookup and removal happen under the connection lock, so a request that was already
      // answered and removed is not timed out a second time.
      f6.l_2 request = connection.A.get(requestId);
      if (request != null) {
        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
        connection.A.remove(requestId);
        // The waiting request gets the timeout exception before c() runs on the connection.
        request.a(new e8.t_2("Timed out waiting for response", null));
        connection.c();
      }
    }
  }

  /**
   * A null z under lock y means no listener is registered any more, so the result is dropped, not
   * delivered.
   */
  private final void notifySuccess() {
    synchronized (((e7.k_2) target).y) {
      if (((e7.k_2) target).z != null) {
        ((e7.c_2) ((e7.k_2) target).z).d((e7.m_2) payload);
      }
    }
  }

  private final void notifyFailure() {
    synchronized (((e7.k_2) target).y) {
      if (((e7.k_2) target).z != null) {
        // z is cast to a different listener type than in notifySuccess, so each kind needs the
        // matching listener stored in z.
        e7.d_2 listener = (e7.d_2) ((e7.k_2) target).z;

        Exception failure = ((e7.m_2) payload).f();

        o3.d_2.h(failure);

        listener.w(failure);
      }
    }
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        // Case 0: first calls j() on the menu's callback if both exist, then handles the pending
        // popup.
        p.k_2 presenter = (p.k_2) target;

        o.j_2 menu = presenter.y;
        if (menu != null) {
          i6.k_2 callback = menu.e;
          if (callback != null) {
            callback.j();
          }
        }

        // The pending popup is applied only while view C is attached to a window. P is cleared
        // either way.
        if (presenter.C != null && presenter.C.getWindowToken() != null) {
          p.f_2 popup = (p.f_2) payload;

          // If b() is false and f is null, N keeps its previous value, but P is still cleared
          // below.
          if (popup.b()) {
            presenter.N = popup;
          } else if (popup.f != null) {
            popup.d(0, 0, false, false);
            presenter.N = popup;
          }
        }

        presenter.P = null;

        break;
      }
      case 2: {
        // Case 2: y being true takes the first branch. Then request h is delivered only if the
        // loader still points at it and d is false. A request that was replaced only clears i and
        // calls b().
        z0.a_2 request = (z0.a_2) target;
        Object result = payload;

        if (request.y.get()) {
          z0.b_2 loader = request.A;

          if (loader.i == request) {
            loader.i = null;
            loader.b();
          }
        } else {
          z0.b_2 loader = request.A;

          if (loader.h == request) {
            if (!loader.d) {
              loader.h = null;

              z0.c_2 listener = loader.b;
              if (listener != null) {
                y0.a_2 resultListener = (y0.a_2) listener;
                // Example: a result delivered on the main thread goes to i(result). From any other
                // thread it goes to g(result).
                if (Looper.myLooper() == Looper.getMainLooper()) {
                  resultListener.i(result);
                } else {
                  resultListener.g(result);
                }
              }
            }
          } else if (loader.i == request) {
            loader.i = null;
            loader.b();
          }
        }

        // x becomes 3 on every path, whichever branch ran.
        request.x = 3;

        break;
      }
      // Case 3: resumes payload with target's value. A failure is unwrapped to its cause when it
      // has one, so an ExecutionException around an IOException passes on the IOException.
      case 3: {
        try {
          ((xd.g_2) payload).resumeWith(((k7.b_2) target).get());
        } catch (Throwable th) {
          Throwable cause;

          Throwable tc = th.getCause();
          if (tc != null) {
            cause = tc;
          } else {
            cause = th;
          }

          // The test uses th, not the unwrapped cause, so only a thrown CancellationException
          // takes the l(cause) path.
          if (th instanceof CancellationException) {
            ((xd.g_2) payload).l(cause);
          } else {
            ((xd.g_2) payload).resumeWith(io.flutter.view.j_2.j(cause));
          }
        }
        break;
      }

      // Case 4: the exception is thrown and caught right away, so the only effect is that
      // payload's k receives it. A failed cast of target would reach k the same way.
      case 4:
        try {
          ((Worker) target).getClass();
          throw new IllegalStateException(
              "Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
        } catch (Throwable th) {
          ((z4.i_2) payload).k(th);
        }
        break;
      // Case 5: returns at once if M.w already holds a z4.a_2. Otherwise it waits on payload, then
      // sets M from startWork(). Any Throwable from either step goes to M.k.
      case 5: {
        if (((p4.g0_2) target).M.w instanceof z4.a_2) {
          return;
        }
        try {
          ((k7.b_2) payload).get();

          p4.g0_2 wrapper = (p4.g0_2) target;

          o4.t_2.d().a(p4.g0_2.O, "Starting work for " + wrapper.z.c);
          wrapper.M.l(wrapper.A.startWork());
        } catch (Throwable th) {
          ((p4.g0_2) target).M.k(th);
        }
        break;
      }
      // Case 6: the finally calls b() on every exit, including the early returns inside the try.
      case 6: {
        try {
          try {

            o4.r_2 result = (o4.r_2) ((p4.g0_2) target).M.get();
            // A null result is only logged. C is not set.
            if (result == null) {
              o4.t_2.d()
                  .b(
                      p4.g0_2.O,
                      ((p4.g0_2) target).z.c
                          + " returned a null result. Treating it as a failure.");
              return;
            }
            o4.t_2.d().a(p4.g0_2.O, ((p4.g0_2) target).z.c + " returned a " + result + ".");
            ((p4.g0_2) target).C = result;
            return;
          } catch (CancellationException e) {
            o4.t_2 logger = o4.t_2.d();

            String tag = p4.g0_2.O;

            String message = (String) payload + " was cancelled";
            // The cancellation is logged only when the logger's level a is Log.INFO or lower.
            if (logger.a <= Log.INFO) {
              Log.i(tag, message, e);
            }
          } catch (InterruptedException | ExecutionException e) {
            o4.t_2 logger = o4.t_2.d();

            String tag = p4.g0_2.O;
            String message = (String) payload + " failed because it threw an exception/error";

            logger.c(tag, message, e);
          }

        } finally {
          ((p4.g0_2) target).b();
        }

        break;
      }

      case 7: {
        // Case 7: logs the id a of payload, then passes payload to target's a.a.
        o4.t_2.d().a(q4.a_2.e, "Scheduling work " + ((x4.p_2) payload).a);
        ((q4.a_2) target).a.a((x4.p_2) payload);
        break;
      }

      case 8: {
        trackWorkSpec();
        break;
      }

      case 9: {
        runThenScheduleNext();
        break;
      }

      // Case 10: the same early exit on z4.a_2 as case 5. A missing info throws here and is routed
      // to w.k by the catch below.
      case 10: {
        if (((y4.r_2) target).w.w instanceof z4.a_2) {
          return;
        }
        try {
          o4.j_2 info = (o4.j_2) ((z4.i_2) payload).get();
          if (info == null) {
            throw new IllegalStateException(
                "Worker was marked important ("
                    + ((y4.r_2) target).y.c
                    + ") but did not provide ForegroundInfo");
          }

          o4.t_2.d()
              .a(
                  y4.r_2.C,
                  "Updating notification for " + ((y4.r_2) target).y.c);

          z4.i_2 future = ((y4.r_2) target).w;
          Context context = ((y4.r_2) target).x;
          UUID id = ((y4.r_2) target).z.getId();
          y4.t_2 foregroundUpdater = (y4.t_2) ((y4.r_2) target).A;
          z4.i_2 updateFuture = new z4.i_2();
          // The update runs on foregroundUpdater's executor a. w is set from updateFuture, so w
          // takes the outcome of that task.
          y4.s_2 updateTask = new y4.s_2(foregroundUpdater, updateFuture, id, info, context, 0);
          ((a5.c_2) foregroundUpdater.a).a(updateTask);
          future.l(updateFuture);
        } catch (Throwable th) {
          ((y4.r_2) target).w.k(th);
        }

        break;
      }

      case 11: {
        onServiceConnected();
        break;
      }

      case 12: {
        onRequestTimeout();
        break;
      }

      // Case 13: does nothing unless a holder is registered in F under key b.
      case 13: {
        i6.m0_2 callbacks = (i6.m0_2) target;

        i6.k0_2 holder =
            callbacks.f.F.get(callbacks.b);

        if (holder != null) {
          g6.b_2 result = (g6.b_2) payload;
          // When e() is true, the flag e is set. That lets the c and d stored by case 14 be used
          // here, or by case 14 if it runs later. Whichever runs second makes the a.b call.
          if (result.e()) {
            callbacks.e = true;

            if (callbacks.a.o()) {
              if (callbacks.e) {
                j6.g_2 iAccountAccessor =
                    callbacks.c;
                if (iAccountAccessor != null) {
                  callbacks.a.b(
                          iAccountAccessor, callbacks.d);
                }
              }
              return;
            } else {
              try {
                h6.c_2 client = callbacks.a;

                client.b(null, client.d());
                return;
              } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                callbacks.a.e("Failed to get service from broker.");
                // A SecurityException from the broker turns the result into code 10, which then
                // reaches holder.l.
                result = new g6.b_2(10);
              }
            }
          }

          // Reached for a failed result or a broker failure, and skipped when no holder is
          // registered for b.
          holder.l(result, null);
        }
        break;
      }

      // Case 14: checks two results in turn, first response.x, then the nested y. A failure at
      // either level goes to sic.u.b.
      case 14: {
        zact sic = (zact) target;

        c7.g_2 response = (c7.g_2) payload;

        g6.b_2 connectionResult = response.x;

        if (connectionResult.e()) {
          j6.y_2 resolveAccountResponse =
              response.y;

          o3.d_2.h(resolveAccountResponse);

          connectionResult = resolveAccountResponse.y;
          if (connectionResult.e()) {
            i6.m0_2 callbacks = sic.u;

            IBinder binder = resolveAccountResponse.x;

            j6.g_2 iAccountAccessor;
            if (binder != null) {
              iAccountAccessor = IAccountAccessor$Stub.asInterface(binder);
            } else {
              iAccountAccessor = null;
            }

            Set scopes = sic.r;
            // A missing accessor or a null scope set is reported as code 4, not the original
            // success.
            if (iAccountAccessor == null || scopes == null) {
              Log.wtf(
                  "GoogleApiManager",
                  "Received null response from onSignInSuccess",
                  new Exception());

              callbacks.b(new g6.b_2(4));

            } else {
              callbacks.c = iAccountAccessor;
              callbacks.d = scopes;

              // a.b is called only if case 13 has already set e. Otherwise case 13 makes the call
              // once it runs.
              if (callbacks.e) {
                callbacks.a.b(iAccountAccessor, scopes);
              }
            }
          } else {
            Log.wtf(
                "SignInCoordinator",
                "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(connectionResult)),
                new Exception());

            sic.u.b(connectionResult);
          }
        } else {
          sic.u.b(connectionResult);
        }

        // Runs on every path through this case.
        sic.t.m();

        break;
      }

      // Case 15: acts only while x is true on target.
      case 15: {
        if (((i6.f1_2) target).x) {
          i6.d1_2 failure = (i6.d1_2) payload;

          g6.b_2 connectionResult = failure.b;

          // When d() is true, the failure has a PendingIntent, which is passed to
          // GoogleApiActivity as an extra, with request code 1.
          if (connectionResult.d()) {
            LifecycleCallback lifecycleCallback = (i6.f1_2) target;

            i6.i_2 lifecycleFragment =
                    lifecycleCallback.w;

            Activity activity = lifecycleCallback.b();

            PendingIntent pendingIntent = connectionResult.y;

            o3.d_2.h(pendingIntent);
            int clientId = failure.a;

            Intent intent = new Intent(activity, GoogleApiActivity.class);
            intent.putExtra("pending_intent", pendingIntent);
            intent.putExtra("failing_client_id", clientId);
            intent.putExtra("notify_manager", false);

            lifecycleFragment.startActivityForResult(intent, 1);

            return;
          } else {
            i6.f1_2 lifecycleCallback = (i6.f1_2) target;

            g6.e_2 googleApiAvailability =
                lifecycleCallback.A;

            Activity activity = lifecycleCallback.b();

            // If a(...) gives a non-null result for the error code, i(...) handles it and nothing
            // else runs.
            if (googleApiAvailability.a(
                    connectionResult.x, activity, null)
                != null) {
              googleApiAvailability.i(
                      activity,
                      lifecycleCallback.w,
                      connectionResult.x,
                      lifecycleCallback);
              return;
            } else {
              int errorCode = connectionResult.x;

              // Example: code 18 shows a dialog with an indeterminate progress bar and a listener.
              // Any other code clears y and is passed with the client id to j.
              if (errorCode == 18) {
                ProgressBar progressBar =
                    new ProgressBar(
                        activity, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(progressBar);
                String message = j6.q_2.b(activity, 18);
                builder.setMessage(message).setPositiveButton("", null);
                AlertDialog dialog = builder.create();

                g6.e_2.g(activity, dialog, "GooglePlayServicesUpdatingDialog", lifecycleCallback);

                Context applicationContext =
                    lifecycleCallback.b().getApplicationContext();
                // The listener gets this runnable and the dialog.
                i6.e1_2 updateListener = new i6.e1_2(this, dialog);

                g6.e_2.f(applicationContext, updateListener);
                return;
              } else {
                int clientId = failure.a;

                lifecycleCallback.y.set(null);
                lifecycleCallback.j(connectionResult, clientId);
              }
            }
          }
        }
        break;
      }

      // Case 16: if payload's d is true, y.h is skipped and z.n() is called.
      case 16: {
        if (((e7.m_2) payload).d) {
          ((e7.j_2) target).z.n();
          return;
        }
        Object result;
        try {
          result = ((e7.j_2) target).y.h((e7.m_2) payload);
        } catch (e7.f_2 e) {
          // A wrapped e7.f_2 is unwrapped only when its cause is an Exception. Otherwise the
          // wrapper itself is passed to z.l.
          if (e.getCause() instanceof Exception) {

            ((e7.j_2) target).z
                .l((Exception) e.getCause());
          } else {
            ((e7.j_2) target).z.l(e);
          }
          return;
        } catch (Exception e) {
          ((e7.j_2) target).z.l(e);
          return;
        }
        ((e7.j_2) target).z.m(result);
        break;
      }

      // Case 17: the continuation gives a further e7.m_2, and target is attached to it so that
      // target follows its outcome.
      case 17: {
        e7.m_2 then;
        try {
          then = (e7.m_2) ((e7.j_2) target).y.h((e7.m_2) payload);
        } catch (e7.f_2 e) {
          if (e.getCause() instanceof Exception) {
            ((e7.j_2) target).z.l((Exception) e.getCause());
          } else {
            ((e7.j_2) target).z.l(e);
          }
          return;
        } catch (Exception e) {
          ((e7.j_2) target).z.l(e);
          return;
        }
        // A null continuation result fails target with a NullPointerException, not a hang.
        if (then == null) {
          ((e7.j_2) target).w(new NullPointerException("Continuation returned null"));
          return;
        }

        y4.o_2 executor = e7.i_2.b;

        // target is registered three times: through c(), and as two e7.k_2 wrappers cast to the
        // d_2 and b_2 types. Each wrapper add is followed by p().
        then.c(executor, ((e7.j_2) target));

        then.b
                .b(new e7.k_2(executor, (e7.d_2) ((e7.j_2) target)));

        then.p();

        then.b
                .b(new e7.k_2(executor, (e7.b_2) ((e7.j_2) target)));

        then.p();
        return;
      }

      case 18: {
        notifySuccess();
        break;
      }

      case 19: {
        notifyFailure();
        break;
      }

      case 20: {
        // Case 20: the same lock-and-null-check rule as notifySuccess, passing payload's g() to o.
        synchronized (((e7.k_2) target).y) {
          if (((e7.k_2) target).z != null) {
            ((e7.e_2) ((e7.k_2) target).z)
                .o(((e7.m_2) payload).g());
          }
        }
        break;
      }

      // Case 21: like case 17, but the continuation is target's y, called with payload's g(). A
      // CancellationException calls m() instead of failing target.
      case 21: {
        e7.m_2 then;
        try {
          then =
              ((e7.g_2) ((e7.k_2) target).y)
                  .a(((e7.m_2) payload).g());
        } catch (e7.f_2 e) {
          if (e.getCause() instanceof Exception) {
            ((e7.k_2) target)
                .w((Exception) e.getCause());
          } else {
            ((e7.k_2) target).w(e);
          }
          return;
        } catch (CancellationException unused) {
          ((e7.k_2) target).m();
          return;
        } catch (Exception e) {
          ((e7.k_2) target).w(e);
          return;
        }
        if (then == null) {
          ((e7.k_2) target)
              .w(new NullPointerException("Continuation returned null"));

          return;
        }
        y4.o_2 executor = e7.i_2.b;

        then.c(executor, ((e7.k_2) target));

        then.b
                .b(new e7.k_2(executor, (e7.d_2) ((e7.k_2) target)));

        then.p();

        then.b
                .b(new e7.k_2(executor, (e7.b_2) ((e7.k_2) target)));

        then.p();
        return;
      }

      // Case 22: runs the Callable and settles payload. An Exception goes to l() as it is. Any
      // other Throwable is wrapped in a RuntimeException first.
      case 22: {
        try {
          ((e7.m_2) payload).m(((Callable) (target)).call());
        } catch (Exception e) {
          ((e7.m_2) payload).l(e);
        } catch (Throwable th) {
          ((e7.m_2) payload).l(new RuntimeException(th));
        }
        break;
      }

      case 23: {
        // Always ends in a NullPointerException, whatever the future's outcome.
        try {
          // g1.b_2.n is given the future, and its outcome decides which catch runs.
          g1.b_2.n(((Future) payload));
        } catch (ExecutionException e) {
          ((y1.t_2) ((g6.k_2) target).w_3).getClass();
          throw null;
        } catch (Throwable th) {
          ((y1.t_2) ((g6.k_2) target).w_3).getClass();
          throw null;
        }
        ((y1.t_2) ((g6.k_2) target).w_3).getClass();
        throw null;
      }

      case 24: {
        // Case 24: calls b() on payload.
        rc.j_2 reply = (rc.j_2) payload;

        reply.b();
        break;
      }

      // Cases 25 and 26 swap roles: here target is the xd.g_2 called with payload, and in case 26
      // payload is called with target.
      case 25: {
        ((xd.g_2) target).h((xd.w_2) payload);
        break;
      }

      case 26: {
        ((xd.g_2) payload).h((yd.d_2) target);
        break;
      }

      // Default: runs payload. A Throwable is passed to e1.c_2.k with fd.k_2.w instead of stopping
      // the loop. It then keeps taking the next runnable from dispatcher.E() until that returns
      // null.
      default: {
        int callCount = 0;
        while (true) {
          try {
            ((Runnable) payload).run();
          } catch (Throwable th) {
            e1.c_2.k(fd.k_2.w, th);
          }

          ce.i_2 dispatcher = (ce.i_2) target;

          Runnable next = dispatcher.E();

          if (next == null) {
            break;
          }

          // Stored before any yield, so the task handed back with this runnable is the one not yet
          // run.
          this.payload = next;
          callCount++;
          // After 16 tasks in a row, hand the rest back to the dispatcher when it asks for it.
          if (callCount >= 16) {
            // Example trace: the first task runs and count becomes 1. Once 16 tasks have run,
            // count is 16 and the 17th is in payload. If D() is false, the check repeats after
            // each later task.
            if (dispatcher.y.D()) {
              dispatcher.y.B(
                      dispatcher, this);
              return;
            }
          }
        }
        return;
      }
    }
  }

  @Override
  public final String toString() {
    // Only kind 23 has its own format. Every other kind uses Object.toString().
    switch (kind) {
      case 23: {
        g6.k_2 callback = (g6.k_2) target;

        com.google.android.gms.internal.auth.t_2 toStringHelper =
            new com.google.android.gms.internal.auth.t_2(
                TaskRunnable.class.getSimpleName(), 0);

        // The new x4.u_2 is linked after the helper's current f, f moves on to it, and it takes
        // the callback in y_3 before toString() runs.
        x4.u_2 holder = new x4.u_2(22, 0);

        ((x4.u_2) toStringHelper.f).z = holder;
        toStringHelper.f = holder;
        holder.y_3 = callback;

        return toStringHelper.toString();
      }

      default: {
        return super.toString();
      }
    }
  }

  /**
   * Takes payload first, the reverse of the other constructor's order.
   */
  public TaskRunnable(Object payload, Object target, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }
}
