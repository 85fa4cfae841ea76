/*
 * Gives each new thread the name worker- plus a counter that starts at the constructor's
 * firstIndex; newThread is synchronized, so concurrent calls never share or skip an index.
 */
package util;

import java.util.concurrent.ThreadFactory;

/** Names each thread it makes with the next index: worker-0, worker-1, ... The owner is who asked for it. */
public final class IndexedThreadFactory implements ThreadFactory {
    private int nextIndex;

    public IndexedThreadFactory(Object owner, int firstIndex) {
        this.nextIndex = firstIndex;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        return new Thread(runnable, "worker-" + nextIndex++);
    }
}
