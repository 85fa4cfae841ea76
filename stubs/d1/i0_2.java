package d1;

/** Stand-in for the media player library's media item. */
public final class i0_2 {
    public final d0_2 localConfiguration;

    public i0_2(String mediaId, y_2 clipping, d0_2 localConfiguration, c0_2 live, l0_2 metadata, e0_2 requestMetadata) {
        this.localConfiguration = localConfiguration;
    }
}
