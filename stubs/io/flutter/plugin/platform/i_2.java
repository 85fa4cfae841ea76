package io.flutter.plugin.platform;

import android.view.View;

/** Stand-in for the Flutter platform view: the Android view shown inside the Dart screens. */
public interface i_2 {
    View getView();

    void dispose();
}
