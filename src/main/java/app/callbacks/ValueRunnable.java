/*
 * Captures one boolean and, when run, passes it to onEnabledChanged on the AudioSinkListener in
 * dispatcher.data; every instance makes that same call.
 */
package app.callbacks;

import app.audio.AudioSinkListener;
import app.work.Dispatcher;

/** Hands a flag to the dispatcher's listener; kind 2 (the only kind) is the enabled change. */
public final class ValueRunnable implements Runnable {
    private final Dispatcher dispatcher;
    private final boolean value;

    public ValueRunnable(int kind, Dispatcher dispatcher, boolean value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        ((AudioSinkListener) dispatcher.data).onEnabledChanged(value);
    }
}
