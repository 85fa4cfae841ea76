package com.google.android.gms.location;

/** Plain stand-in for the GMS location library's entry point: the app is built with that library. */
public final class LocationServices {
}
