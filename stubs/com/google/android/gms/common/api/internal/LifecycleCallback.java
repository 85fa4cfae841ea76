package com.google.android.gms.common.api.internal;

import android.app.Activity;

/** Plain stand-in for the Play services lifecycle callback on fragment w. */
public class LifecycleCallback {
    public final i6.i_2 w;

    public LifecycleCallback(i6.i_2 fragment) {
        w = fragment;
    }

    public Activity b() {
        return w.w;
    }
}
