package sc;

/** Stand-in for the Flutter event channel's stream handler: cancel (a) and listen (b). */
public interface h_2 {
    void a();

    void b(Object arguments, g_2 eventSink);
}
