package d1;

/** Stand-in for the media player library's base player: isPlaying (h), seek (j), set media item (n), stop (a). */
public abstract class f_2 {
    public abstract boolean h();

    public abstract void j(long positionMs, int seekCommand);

    public abstract void n(i0_2 mediaItem);

    public abstract void a();
}
