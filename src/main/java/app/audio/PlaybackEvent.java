package app.audio;

/** An audio track's set-up, handed from the sink to the renderer's listener. */
public final class PlaybackEvent {
}
