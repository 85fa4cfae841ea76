package sc;

/** Stand-in for the Flutter event sink: a sends one event to the Dart side. */
public interface g_2 {
    void a(Object event);
}
