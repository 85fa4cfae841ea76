package rc;

/**
 * Stand-in for the Flutter engine's reply to one incoming method call: hands the reply to the Dart
 * side's callback. A call is answered once; a second reply throws.
 */
public final class j_2 implements sc.o_2 {
    private final sc.o_2 dartResult;
    private boolean replied;

    public j_2(sc.o_2 dartResult) {
        this.dartResult = dartResult;
    }

    private void reply() {
        if (replied) {
            throw new IllegalStateException("Reply already submitted");
        }
        replied = true;
    }

    @Override
    public void c(Object result) {
        reply();
        dartResult.c(result);
    }

    @Override
    public void a(String errorCode, String errorMessage, Object errorDetails) {
        reply();
        dartResult.a(errorCode, errorMessage, errorDetails);
    }

    @Override
    public void b() {
        reply();
        dartResult.b();
    }
}
