package e7;

/** Stand-in for the Play services tasks continuation (the value that follows a task). */
public interface a_2 {
    Object h(m_2 task) throws Exception;
}
