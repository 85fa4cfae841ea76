/*
 * Delivers a captured exception to onSinkError when run. The listener is read from dispatcher.data
 * at run time, so that field must hold an AudioSinkListener by then or the cast throws
 * ClassCastException.
 */
package app.audio;

import app.work.Dispatcher;

/** Hands an audio sink error (kind 1, the only kind) to the dispatcher's listener. */
public final class ErrorEventTask implements Runnable {
    private final Dispatcher dispatcher;
    private final Exception exception;

    public ErrorEventTask(Dispatcher dispatcher, Exception exception, int kind) {
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override
    public void run() {
        ((AudioSinkListener) dispatcher.data).onSinkError(exception);
    }
}
