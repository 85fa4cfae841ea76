package x4;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Stand-in for the Play services messenger wrapper over a service's binder. */
public class c_2 {
    private final Messenger messenger;

    public c_2(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        messenger = new Messenger(binder);
    }

    public void a(Message message) throws RemoteException {
        messenger.send(message);
    }
}
