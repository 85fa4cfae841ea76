/*
 * Holds a service object fixed at construction and returns that same reference from every
 * getService call.
 */
package app.binder;

import app.api.Call;

/** A call to a bound service. */
public final class BinderCall implements Call {
    private final Object service;

    public BinderCall(Object service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
