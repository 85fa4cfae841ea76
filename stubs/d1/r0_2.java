package d1;

/** Stand-in for the media player library's playback parameters: speed (a) and pitch (b). */
public final class r0_2 {
    public final float a;
    public final float b;

    public r0_2(float speed, float pitch) {
        if (speed <= 0 || pitch <= 0) {
            throw new IllegalArgumentException("Speed and pitch must be positive");
        }
        this.a = speed;
        this.b = pitch;
    }
}
