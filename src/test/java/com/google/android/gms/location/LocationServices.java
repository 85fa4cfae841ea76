package com.google.android.gms.location;

/** Test marker: the GMS location library is on the class path. */
public final class LocationServices {
}
