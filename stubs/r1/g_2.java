package r1;

/** Stand-in for the media player library's preacquired DRM session reference: event dispatcher (w), session (x), released (y), manager (z). */
public final class g_2 {
    public final Object w;
    public h_2.Session x;
    public boolean y;
    public final h_2 z;

    public g_2(h_2 manager, Object eventDispatcher) {
        this.z = manager;
        this.w = eventDispatcher;
    }
}
