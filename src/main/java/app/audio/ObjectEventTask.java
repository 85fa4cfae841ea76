/*
 * Captures a PlaybackEvent and a kind, then on run calls one of two track callbacks on the
 * listener found in dispatcher.data at that moment.
 */
package app.audio;

import app.work.Dispatcher;

/** Hands a track event to the dispatcher's listener: kind 0 released, kind 1 initialized. */
public final class ObjectEventTask implements Runnable {
    private final Dispatcher dispatcher;
    private final PlaybackEvent event;
    private final int kind;

    public ObjectEventTask(Dispatcher dispatcher, PlaybackEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioSinkListener listener = (AudioSinkListener) dispatcher.data;
        // Only kind 0 means released; any other value, such as 2, is sent as initialized.
        if (kind == 0) {
            listener.onTrackReleased(event);
        } else {
            listener.onTrackInitialized(event);
        }
    }
}
