package app.player;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * NotificationChannel and AudioFocusRequest need API 26, so callers must check the version first.
 */
public abstract class NotificationAudioHelper {
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is IMPORTANCE_HIGH; the downloader channel below uses 2, IMPORTANCE_LOW.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel createDownloaderChannel(String str) {
        return new NotificationChannel("FLUTTER_DOWNLOADER_NOTIFICATION", str, 2);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null if that channel was never created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // Focus gain 1 is AUDIOFOCUS_GAIN.
        return new AudioFocusRequest.Builder(1);
    }

    public static void requestAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }
}
