/*
 * Identifies a pending result by the starting fragment's who string and the request code it used.
 */
package app.fragment;

/** A started activity that owes a result: the fragment that started it and its request code. */
public final class ActivityResultRecord {
    public final String who;
    public final int requestCode;

    public ActivityResultRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
