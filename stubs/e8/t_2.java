package e8;

/** Stand-in for the Play services messaging failure of a request to the service. */
public final class t_2 extends Exception {
    public t_2(String message, Throwable cause) {
        super(message, cause);
    }
}
