package m1;

/** Stand-in for the media player library's player message: target (a), type (c), payload (d); a(boolean) marks it processed. */
public final class p1_2 {
    public final Target a;
    public final int c;
    public final Object d;
    public boolean processed;
    public boolean delivered;

    public p1_2(Target target, int type, Object payload) {
        this.a = target;
        this.c = type;
        this.d = payload;
    }

    public synchronized void a(boolean isDelivered) {
        delivered |= isDelivered;
        processed = true;
        notifyAll();
    }

    /** A message's target: c handles one message. */
    public interface Target {
        void c(int type, Object payload) throws t_2;
    }
}
