/*
 * Captures the three underrun figures at construction and, when run, passes them unchanged and in
 * the same order to onUnderrun. The listener comes from dispatcher.data, read at run time and cast
 * to AudioSinkListener.
 */
package app.audio;

import app.work.Dispatcher;

/** Hands a buffer underrun (kind 0, the only kind) to the dispatcher's listener. */
public final class PositionEventTask implements Runnable {
    private final Dispatcher dispatcher;
    private final int bufferSize;
    private final long bufferSizeMs;
    private final long elapsedSinceLastFeedMs;

    public PositionEventTask(Dispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, int kind) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override
    public void run() {
        ((AudioSinkListener) dispatcher.data).onUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }
}
