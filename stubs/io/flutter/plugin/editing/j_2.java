package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import app.channels.EditingState;
import app.channels.InputClient;
import app.core.InputTarget;

/**
 * Stand-in for the Flutter engine's text input plugin (a host part, here plain): the view it
 * serves, its input method manager, the input target and client, the editable state and flags.
 * This host has no autofill, so d() and e() have nothing to tell it.
 */
public final class j_2 {
    public final View a;
    public final InputMethodManager b;
    public InputTarget e;
    public InputClient f;
    public f_2 h;
    // Input restart pending.
    public boolean i;
    public InputConnection j;
    // Last cursor rect.
    public Rect l;
    // Last editing state.
    public EditingState n;
    // Input connection locked.
    public boolean o;

    public j_2(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        h = new f_2(view, null);
    }

    public void d() {
    }

    public void e(InputClient client) {
    }
}
