package com.onesignal.location.internal.controller.impl;

import application.AppContextService;

import controllers.LocationService;

/** Stand-in for the push SDK's location controller over Google Play services. */
public final class m_2 implements LocationService {
    public final AppContextService applicationService;
    public final z_2 fusedLocationApiWrapper;

    public m_2(AppContextService applicationService, z_2 fusedLocationApiWrapper) {
        this.applicationService = applicationService;
        this.fusedLocationApiWrapper = fusedLocationApiWrapper;
    }
}
