/*
 * A base class whose result callback does nothing until a subclass overrides it.
 */
package app.fragment;

import android.content.Intent;

/** A fragment; subclasses take the results of the activities they start. */
public class Fragment {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
