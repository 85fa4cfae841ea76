/*
 * Declares the callbacks that the event tasks in this package invoke. Each task casts its
 * dispatcher's data to this type and calls one method with the values it captured.
 */
package app.audio;

/** The events of an audio sink, and of the renderer that plays through it. */
public interface AudioSinkListener {
    void onSkipped();

    void onSinkError(Exception exception);

    void onBufferEmptying();

    void onBufferFull();

    void onTrackInitialized(PlaybackEvent playbackEvent);

    void onTrackReleased(PlaybackEvent playbackEvent);

    void onCapabilitiesChanged();

    void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onEnabledChanged(boolean enabled);

    void onDiscontinuity();

    void onPositionAdvancing(long positionMs);
}
