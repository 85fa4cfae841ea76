package sc;

/** Stand-in for the Flutter method call result: success (c), error (a) or not implemented (b). */
public interface o_2 {
    void c(Object result);

    void a(String errorCode, String errorMessage, Object errorDetails);

    void b();
}
