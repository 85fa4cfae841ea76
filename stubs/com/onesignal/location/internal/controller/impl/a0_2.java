package com.onesignal.location.internal.controller.impl;

import controllers.LocationService;

/** Stand-in for the push SDK's location controller for devices with neither service: no location. */
public final class a0_2 implements LocationService {
}
