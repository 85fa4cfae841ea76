package com.huawei.hms.location;

/** Plain stand-in for the HMS location library's entry point: the app is built with that library. */
public final class LocationServices {
}
