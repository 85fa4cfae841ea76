package rc;

/** Stand-in for the Flutter engine's reply to a method call on a channel: w once it answered not implemented. */
public class j_2 implements sc.o_2 {
    public boolean w;

    public void b() {
        w = true;
    }
}
