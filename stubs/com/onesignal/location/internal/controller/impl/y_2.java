package com.onesignal.location.internal.controller.impl;

import application.AppContextService;

import controllers.LocationService;

/** Stand-in for the push SDK's location controller over Huawei Mobile Services. */
public final class y_2 implements LocationService {
    public final AppContextService applicationService;

    public y_2(AppContextService applicationService) {
        this.applicationService = applicationService;
    }
}
