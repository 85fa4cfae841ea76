/*
 * Holds a remote binder together with its interface descriptor; subclasses such as ServiceProxy
 * pass both through unchanged.
 */
package app.ipc;

import android.os.IBinder;

/** A remote binder and the interface descriptor its calls carry. */
public class BinderRequest {
    public final IBinder binder;
    public final String descriptor;

    public BinderRequest(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
