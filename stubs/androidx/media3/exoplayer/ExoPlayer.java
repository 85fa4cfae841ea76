package androidx.media3.exoplayer;

/** Stand-in for the media player library's player interface: the members the app reads by name. */
public interface ExoPlayer {
    boolean isPlaying();

    long getCurrentPosition();

    d1.o1_2 getVideoSize();
}
