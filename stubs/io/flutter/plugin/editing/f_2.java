package io.flutter.plugin.editing;

import android.view.View;

import app.channels.EditingState;

import java.util.ArrayList;

/**
 * Stand-in for the Flutter engine's editable text state: the current state and its listeners.
 */
public final class f_2 {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public EditingState state;

    public f_2(View view, EditingState state) {
        this.state = state;
    }

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void e(Object listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners are never told of the new state here, while the engine's editable state notifies
     * them.
     */
    public void f(EditingState state) {
        this.state = state;
    }
}
