package d1;

/** Stand-in for the media player library's position info of the listener's I callback: its position in ms. */
public final class w0_2 {
    public long positionMs;
}
