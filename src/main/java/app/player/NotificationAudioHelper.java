/*
 * Static helpers for notification channels and audio focus, which rely on NotificationChannel and
 * AudioFocusRequest and so need Android O or newer. The create methods only build a channel
 * object, and it must still be registered with a NotificationManager before getAvailabilityChannel
 * can find it.
 */
package app.player;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class NotificationAudioHelper {
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // High importance lets notifications on this channel make sound and show as heads-up,
        // while the downloader channel below uses low importance, which is silent.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createDownloaderChannel(String name) {
        return new NotificationChannel("FLUTTER_DOWNLOADER_NOTIFICATION", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been registered.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // Asks for a focus gain of unknown duration; other builder options stay at their defaults
        // until the caller sets them.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    public static void requestAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // The result code is dropped, so callers cannot tell whether focus was granted, delayed or
        // refused.
        audioManager.requestAudioFocus(audioFocusRequest);
    }
}
