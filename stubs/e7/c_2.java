package e7;

/** Stand-in for the Play services tasks listener told of completion. */
public interface c_2 {
    void d(m_2 task);
}
