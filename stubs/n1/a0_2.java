package n1;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the media player library's analytics collector: U gives the event time, V sends an event to each listener. */
public final class a0_2 {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public b_2 U() {
        return new b_2(SystemClock.elapsedRealtime());
    }

    /**
     * The event time and flag are unused here. Media3's collector keeps them and reports the batch
     * through onEvents.
     */
    public void V(b_2 eventTime, int eventFlag, g1.i_2 event) {
        for (Listener listener : listeners) {
            event.accept(listener);
        }
    }

    /** An analytics listener: the events this app's code sends. */
    public interface Listener {
        default void audioDecoderReleased(b_2 eventTime, String decoderName) {
        }

        default void videoDecoderReleased(b_2 eventTime, String decoderName) {
        }

        default void videoCodecError(b_2 eventTime, Exception error) {
        }
    }
}
