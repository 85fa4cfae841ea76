package sc;

/** Stand-in for the Flutter method call handler of a method channel. */
public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
