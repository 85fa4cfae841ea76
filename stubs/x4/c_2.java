package x4;

import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.runnables.TaskRunnable;

/**
 * Stand-in for a renamed class with two roles: the media player library's video renderer event
 * dispatcher (d posts a video size for its listener y), and the Play services messenger wrapper
 * over a service's binder (a sends).
 */
public class c_2 {
    private Handler handler;
    public e2.g0_2 y;
    private Messenger messenger;

    public c_2(Handler handler, e2.g0_2 listener) {
        this.handler = handler;
        this.y = listener;
    }

    public c_2(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        messenger = new Messenger(binder);
    }

    public void d(d1.o1_2 videoSize) {
        // Throws when built from a binder, as handler is null there; the library's dispatcher
        // skips posting without a handler.
        handler.post(new TaskRunnable(this, 28, videoSize));
    }

    public void a(Message message) throws RemoteException {
        messenger.send(message);
    }
}
