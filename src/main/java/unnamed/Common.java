/*
 * Holds the work-state naming and the check for set but unused values.
 */
package unnamed;

public final class Common {
    private static final String[] STATE_NAMES = {"ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED"};

    private Common() {
    }

    /** The name of a work state passed as its ordinal plus one; 0 is null. */
    public static String stateName(int state) {
        // 0 gives "null" and 3 gives STATE_NAMES[2], "SUCCEEDED"; below 0 or above 6 throws
        // ArrayIndexOutOfBoundsException.
        return state == 0 ? "null" : STATE_NAMES[state - 1];
    }

    /** Fails when a value that is set will not be used: the shared TaskHub is built without the builder's key. */
    public static void verify(Object unused) {
        // Only null passes; any set value throws with its toString in the message.
        if (unused != null) {
            throw new IllegalStateException("Set but not used: " + unused);
        }
    }
}
