package com.onesignal.core.internal.device.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import app.status.DeviceService;

/**
 * Stand-in for the push SDK's device service: the device type follows the installed services,
 * Google Play services for an Android device, Huawei Mobile Services for a Huawei one.
 */
public final class b_2 implements DeviceService {
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAndroidDeviceType() {
        return isInstalled("com.google.android.gms");
    }

    @Override
    public boolean isHuaweiDeviceType() {
        return !isAndroidDeviceType() && isInstalled("com.huawei.hwid");
    }

    private boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
