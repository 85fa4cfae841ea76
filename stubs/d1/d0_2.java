package d1;

import android.net.Uri;

import java.util.List;

/** Stand-in for the media player library's local configuration of a media item: its URI and subtitles. */
public final class d0_2 {
    public final Uri uri;
    public final List<h0_2> subtitleConfigurations;

    public d0_2(Uri uri, String mimeType, a0_2 drmConfiguration, List streamKeys, String customCacheKey,
            g7.o0_2<h0_2> subtitleConfigurations, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.subtitleConfigurations = subtitleConfigurations;
    }
}
