/*
 * Static wrappers around Android media-metrics and picture-in-picture builders. Callers create a
 * TrackChangeEvent or PlaybackErrorEvent builder here, fill a track-change builder through the
 * apply and setTrackState methods, and then build it themselves. Each setter changes the builder
 * in place and discards the builder the platform method returns.
 */
package app.player;

import android.app.PictureInPictureParams;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * These builder classes and setSeamlessResizeEnabled exist only from Android 12 (API 31), so
 * callers must check the SDK level before calling any method here.
 */
public abstract class MetricsBuilders {
    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    /**
     * Seamless resize can only be turned on here; nothing in this class switches it off.
     */
    public static void enableSeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(true);
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    /**
     * The track type is fixed when the builder is created.
     */
    public static TrackChangeEvent.Builder newTrackChangeBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    /**
     * TRACK_STATE_OFF and TRACK_STATE_ON are set on the same builder property, so if both helpers
     * are called, the later call wins.
     */
    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
}
