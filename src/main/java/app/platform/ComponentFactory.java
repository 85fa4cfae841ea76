/*
 * Builds components for a container in one of two ways, chosen by kind. Kind 0 makes a
 * LibraryVersion that keeps the given name and takes a version string from device or app info,
 * chosen by a PropertySelector id. Any other kind runs a Registration's factory inside a systrace
 * section labelled with the name. The data field must hold the type its kind expects, or the cast
 * in create throws.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import app.components.ComponentCreator;
import app.components.Registration;

import app.selectors.PropertySelector;

import app.task.ComponentContainer;

import com.google.firebase.FirebaseCommonRegistrar;

public final class ComponentFactory implements ComponentCreator {
    /**
     * Zero selects the library-version branch and every other value selects the Registration
     * branch.
     */
    public final int kind;
    public final String name;
    /**
     * Holds a PropertySelector when kind is 0 and a Registration otherwise.
     */
    public final Object data;

    public ComponentFactory(String name, Object data, int kind) {
        this.kind = kind;
        this.name = name;
        this.data = data;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                Context context = (Context) componentContainer.get(Context.class);
                int id = ((PropertySelector) data).id;
                String value = "";
                // Id 22 yields a form-factor label, tested in the order tv, watch, auto, embedded,
                // so a device that reports several features gets the first match; with none of
                // them the value stays empty.
                if (id == 22) {
                    // Automotive is only queried from API 23 (M) and embedded only from API 26
                    // (O).
                    int sdk = Build.VERSION.SDK_INT;
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        value = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        value = "watch";
                    } else if (sdk >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        value = "auto";
                    } else if (sdk >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        value = "embedded";
                    }
                } else if (id != 20) {
                    if (id != 21) {
                        // Ids other than 20, 21 and 22 use the installer package passed through
                        // FirebaseCommonRegistrar.a; with no installer recorded the value stays
                        // empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                    } else {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // Id 21 reports minSdkVersion, read only on API 24 or later; on earlier
                        // releases or without app info it stays empty.
                        if (!(applicationInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N)) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                    }
                } else {
                    // Id 20 reports targetSdkVersion as text, e.g. "34" for an app that targets
                    // API 34.
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        value = String.valueOf(applicationInfo.targetSdkVersion);
                    }
                }
                // Every kind-0 path ends here, with an empty version when no branch assigned one.
                return new LibraryVersion(name, value);
            default:
                Registration registration = (Registration) data;
                try {
                    Trace.beginSection(name);
                    return registration.factory.create(componentContainer);
                } finally {
                    // endSection sits in finally, so the section is closed even when the factory
                    // throws.
                    Trace.endSection();
                }
        }
    }
}
