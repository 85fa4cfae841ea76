package d1;

/** Stand-in for the media player library's condition variable: g opens it and wakes the waiters. */
public final class p_2 {
    public boolean open;

    public synchronized void g() {
        open = true;
        notifyAll();
    }
}
