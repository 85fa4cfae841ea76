package com.dexterous.flutterlocalnotifications;

import android.media.AudioFocusRequest;

/** Stand-in for the notification plugin's API helper: hands the focus request builder on. */
public final class d_2 {
    private d_2() {
    }

    public static AudioFocusRequest.Builder k(AudioFocusRequest.Builder builder) {
        return builder;
    }
}
