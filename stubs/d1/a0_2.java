package d1;

/** Stand-in for the media player library's DRM configuration. */
public final class a0_2 {
    public a0_2(z_2 builder) {
    }
}
