/*
 * Builds the location service for a service provider by choosing one of three implementations,
 * based on the device type reported by the registered device service and on which location
 * libraries are present. The shared INSTANCE is used as a one-argument function, and the untyped
 * invoke forwards to the typed one.
 */
package app.location;

import com.onesignal.core.internal.device.impl.b_2;
import com.onesignal.location.internal.controller.impl.a0_2;
import com.onesignal.location.internal.controller.impl.m_2;
import com.onesignal.location.internal.controller.impl.y_2;
import com.onesignal.location.internal.controller.impl.z_2;

import io.flutter.view.j_2;

import functions.Function1;

import lambdas.Lambda;

import app.status.DeviceService;

import support.LibraryChecker;

import controllers.LocationService;

import services.ServiceProvider;

import application.AppContextService;

public final class LocationControllerFactory extends Lambda implements Function1 {
    public static final LocationControllerFactory INSTANCE = new LocationControllerFactory();

    public LocationControllerFactory() {
        super(1);
    }

    public final LocationService invoke(ServiceProvider it) {
        j_2.h(it, "it");
        b_2 deviceService = (b_2) it.getService(DeviceService.class);
        // The checks run in order and each branch needs both of its conditions, so an Android
        // device without the GMS library falls through to the Huawei test and then to the default.
        if (deviceService.isAndroidDeviceType() && LibraryChecker.INSTANCE.hasGMSLocationLibrary()) {
            return new m_2(it.getService(AppContextService.class), it.getService(z_2.class));
        } else if (deviceService.isHuaweiDeviceType() && LibraryChecker.INSTANCE.hasHMSLocationLibrary()) {
            return new y_2(it.getService(AppContextService.class));
        } else {
            return new a0_2();
        }
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a ServiceProvider fails this cast.
        return invoke((ServiceProvider) o);
    }
}
