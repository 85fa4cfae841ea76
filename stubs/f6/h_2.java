package f6;

import android.os.Message;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

import app.task.TaskRunnable;

/** Stand-in for the Play services messenger step that sends the queued requests of a connected connection, each with a 30 s time-out. */
public final class h_2 implements Runnable {
    private final j_2 connection;

    public h_2(j_2 connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        while (true) {
            l_2 request;
            synchronized (connection) {
                if (connection.w != 2) {
                    return;
                }
                request = connection.z.poll();
                if (request == null) {
                    connection.c();
                    return;
                }
                connection.A.put(request.a, request);
                connection.B.c.schedule(new TaskRunnable(request, 12, connection), 30, TimeUnit.SECONDS);
            }
            Message message = Message.obtain();
            message.what = request.b;
            message.arg1 = request.a;
            message.replyTo = connection.x;
            // The request's data goes out as it is, while the library's sender wraps it in a
            // bundle with the package name and a one-way flag.
            message.setData(request.c);
            try {
                connection.y.a(message);
            } catch (RemoteException e) {
                connection.a(2, e.getMessage());
            }
        }
    }
}
