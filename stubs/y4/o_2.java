package y4;

import java.util.concurrent.Executor;

/** Stand-in for a renamed executor that runs each task at once on the calling thread. */
public final class o_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
