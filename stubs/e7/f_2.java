package e7;

/** Stand-in for the Play services tasks failure of a task whose result was asked for. */
public final class f_2 extends RuntimeException {
    public f_2(Throwable cause) {
        super(cause);
    }
}
