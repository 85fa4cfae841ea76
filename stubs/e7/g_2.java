package e7;

/** Stand-in for the Play services tasks success continuation (the task that follows a result). */
public interface g_2 {
    m_2 a(Object result) throws Exception;
}
