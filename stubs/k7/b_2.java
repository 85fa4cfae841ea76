package k7;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for the renamed listenable future: a future that runs a listener on its executor once done. */
public interface b_2 extends Future {
    void a(Runnable listener, Executor executor);
}
