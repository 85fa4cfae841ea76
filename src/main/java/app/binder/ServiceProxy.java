/*
 * Adds nothing to BinderRequest; it only passes the binder and descriptor through to its
 * constructor.
 */
package app.binder;

import android.os.IBinder;

import app.ipc.BinderRequest;

/** The local side of a bound service. */
public final class ServiceProxy extends BinderRequest {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
