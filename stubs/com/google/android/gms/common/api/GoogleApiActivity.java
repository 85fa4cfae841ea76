package com.google.android.gms.common.api;

import android.app.Activity;

/** Plain stand-in for the Play services activity that starts an error's resolution. */
public class GoogleApiActivity extends Activity {
    public static final int x = 0;
}
