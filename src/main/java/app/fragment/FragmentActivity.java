/*
 * Holds a queue of pending result records with the oldest at the head, plus one fragment store per
 * activity.
 */
package app.fragment;

import app.work.FragmentStore;

import java.util.ArrayDeque;

/** An activity's fragments and the activities they started for a result, oldest first. */
public class FragmentActivity {
    public final ArrayDeque<ActivityResultRecord> pendingResults = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
}
