/*
 * Creates one FragmentManager per host when the host is built.
 */
package app.fragment;

/** Hosts a fragment manager. */
public class FragmentHost {
    public final FragmentManager manager = new FragmentManager();
}
