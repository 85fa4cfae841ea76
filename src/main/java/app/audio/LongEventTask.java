/*
 * Captures a position in milliseconds and passes it unchanged to onPositionAdvancing on whatever
 * listener dispatcher.data holds when the task runs.
 */
package app.audio;

import app.work.Dispatcher;

/** Hands an advancing position to the dispatcher's listener. */
public final class LongEventTask implements Runnable {
    private final Dispatcher dispatcher;
    private final long positionMs;

    public LongEventTask(Dispatcher dispatcher, long positionMs) {
        this.dispatcher = dispatcher;
        this.positionMs = positionMs;
    }

    @Override
    public void run() {
        ((AudioSinkListener) dispatcher.data).onPositionAdvancing(positionMs);
    }
}
