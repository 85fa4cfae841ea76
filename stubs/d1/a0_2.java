package d1;

import java.util.UUID;

/** Stand-in for the media player library's DRM configuration. */
public final class a0_2 {
    public final UUID scheme;

    public a0_2(z_2 builder) {
        this.scheme = builder.a;
    }
}
