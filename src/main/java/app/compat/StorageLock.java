package app.compat;

/** The lock shared by storage users. */
public final class StorageLock {
    public static final Object lock = new Object();

    private StorageLock() {
    }
}
