package w0;

/** Stand-in for the fragment library's strict mode violation. */
public class i_2 extends RuntimeException {
    public i_2(String message) {
        super(message);
    }
}
