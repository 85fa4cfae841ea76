package sc;

/**
 * Stand-in for the Flutter method channel on the app's side: a invokes a method on the Dart side,
 * whose handler (dartHandler) the Dart side sets; without one the call is not implemented.
 */
public final class p_2 {
    public n_2 dartHandler;

    public void a(String method, Object arguments, o_2 result) {
        if (dartHandler != null) {
            // Calls the handler synchronously; Flutter's channel replies asynchronously.
            dartHandler.onMethodCall(new m_2(method, arguments), result);
        } else if (result != null) {
            result.b();
        }
    }
}
