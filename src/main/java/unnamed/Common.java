package unnamed;

public final class Common {
    private static final String[] STATE_NAMES = {"ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED"};

    private Common() {
    }

    /** The name of a work state passed as its ordinal plus one; 0 is null. */
    public static String stateName(int state) {
        return state == 0 ? "null" : STATE_NAMES[state - 1];
    }
}
