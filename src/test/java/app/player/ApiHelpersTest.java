/*
 * Checks the static helpers against Robolectric's system services. MetricsBuilders fills a
 * TrackChangeEvent builder field by field. NotificationAudioHelper creates and looks up
 * notification channels, and requests and abandons audio focus through AudioManager.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.metrics.TrackChangeEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ApiHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void metricsBuildersFillTheTrackChangeEvent() {
        // The track type is fixed when the builder is made; the other helpers each set one field
        // on the same builder before build.
        TrackChangeEvent.Builder builder = MetricsBuilders.newTrackChangeBuilder(TrackChangeEvent.TRACK_TYPE_AUDIO);
        MetricsBuilders.setTrackStateOn(builder);
        MetricsBuilders.applyLanguage(builder, "en");
        MetricsBuilders.applyAudioSampleRate(builder, 48000);
        MetricsBuilders.applySampleMimeType(builder, "audio/mp4a-latm");
        TrackChangeEvent event = builder.build();
        assertEquals(TrackChangeEvent.TRACK_STATE_ON, event.getTrackState());
        assertEquals(TrackChangeEvent.TRACK_TYPE_AUDIO, event.getTrackType());
        assertEquals("en", event.getLanguage());
        assertEquals(48000, event.getAudioSampleRate());
        assertEquals("audio/mp4a-latm", event.getSampleMimeType());
    }

    @Test
    public void notificationAndAudioHelpersReachTheSystemServices() {
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Nothing is registered yet, so the lookup returns null; after createNotificationChannel
        // it finds the high-importance channel.
        assertNull(NotificationAudioHelper.getAvailabilityChannel(notifications));
        notifications.createNotificationChannel(NotificationAudioHelper.createAvailabilityChannel("Availability"));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, NotificationAudioHelper.getAvailabilityChannel(notifications).getImportance());
        // The downloader channel is only built, not registered, and its importance is checked
        // directly.
        assertEquals(NotificationManager.IMPORTANCE_LOW, NotificationAudioHelper.createDownloaderChannel("Downloads").getImportance());

        AudioManager audio = context.getSystemService(AudioManager.class);
        AudioFocusRequest request = NotificationAudioHelper.newAudioFocusRequestBuilder().build();
        NotificationAudioHelper.requestAudioFocus(audio, request);
        // The shadow records the last request and the last abandoned request, so equality shows
        // the helpers passed that same request through.
        assertEquals(request, Shadows.shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest);
        NotificationAudioHelper.abandonAudioFocus(audio, request);
        assertEquals(request, Shadows.shadowOf(audio).getLastAbandonedAudioFocusRequest());
    }
}
