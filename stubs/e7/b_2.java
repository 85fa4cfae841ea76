package e7;

/** Stand-in for the Play services tasks listener told of cancellation. */
public interface b_2 {
    void m();
}
