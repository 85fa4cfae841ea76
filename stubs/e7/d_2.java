package e7;

/** Stand-in for the Play services tasks listener told of failure. */
public interface d_2 {
    void w(Exception failure);
}
