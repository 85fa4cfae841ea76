package g1;

/** Stand-in for a renamed lambda class of the media player library: kind 1 gives a holder's listener its value. */
public final class c_2 implements Runnable {
    private final e_2 holder;
    private final Object value;

    /**
     * The kind is never read, so every instance does what kind 1 does.
     */
    public c_2(e_2 holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        holder.listener.accept(value);
    }
}
