package com.huawei.hms.location;

/** Test marker: the HMS location library is on the class path. */
public final class LocationServices {
}
