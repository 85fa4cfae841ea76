package g1;

/** Stand-in for the media player library's consumer: accept takes one value. */
public interface i_2 {
    void accept(Object value);
}
