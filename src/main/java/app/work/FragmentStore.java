/*
 * Maps each active fragment's who to it; findFragment gives null for an unknown who.
 */
package app.work;

import app.fragment.Fragment;

import java.util.HashMap;

/** The active fragments by their who. */
public final class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findFragment(String who) {
        return active.get(who);
    }
}
