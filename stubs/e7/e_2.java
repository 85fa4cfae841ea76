package e7;

/** Stand-in for the Play services tasks listener told of success. */
public interface e_2 {
    void o(Object result);
}
