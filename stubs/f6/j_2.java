package f6;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;

import app.task.TaskRunnable;

/**
 * Stand-in for the Play services messenger connection. State w: 0 idle, 1 binding, 2 connected,
 * 3 unbound when idle, 4 closed (its requests failed). Requests wait in z, are kept in A by id once sent, and leave A
 * when answered (through messenger x) or timed out.
 */
public final class j_2 implements ServiceConnection, Handler.Callback {
    public int w;
    public final Messenger x = new Messenger(new Handler(Looper.getMainLooper(), this));
    public x4.c_2 y;
    public final ArrayDeque<l_2> z = new ArrayDeque<>();
    public final SparseArray<l_2> A = new SparseArray<>();
    public final m_2 B;

    public j_2(m_2 client) {
        B = client;
    }

    /** Queues a request, binding to the service first when idle. */
    public synchronized void d(l_2 request) {
        z.add(request);
        if (w == 0) {
            w = 1;
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
            if (!B.a.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                a(0, "Unable to bind to service");
            }
        } else if (w == 2) {
            B.c.execute(new h_2(this, 0));
        }
    }

    /** Closes the connection and fails every waiting and sent request. */
    public synchronized void a(int code, String message) {
        int was = w;
        w = 4;
        if (was >= 3) {
            return;
        }
        if (was != 0) {
            B.a.unbindService(this);
        }
        // The code is dropped here, while the library's failure keeps it as its error code.
        e8.t_2 failure = new e8.t_2(message, null);
        for (l_2 request : z) {
            request.a(failure);
        }
        z.clear();
        for (int i = 0; i < A.size(); i++) {
            A.valueAt(i).a(failure);
        }
        A.clear();
    }

    /** Unbinds once connected with nothing left to send or answer. */
    public synchronized void c() {
        if (w == 2 && z.isEmpty() && A.size() == 0) {
            w = 3;
            B.a.unbindService(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        B.c.execute(new TaskRunnable(binder, 11, this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a(2, "Service disconnected");
    }

    /** An answer: completes the sent request with the same id. */
    @Override
    public boolean handleMessage(Message message) {
        l_2 request;
        synchronized (this) {
            request = A.get(message.arg1);
            if (request == null) {
                return true;
            }
            A.remove(message.arg1);
            c();
        }
        // Every answer completes its request here, while the library's connection first fails a
        // request whose answer sets the unsupported flag.
        request.b(message.getData());
        return true;
    }
}
