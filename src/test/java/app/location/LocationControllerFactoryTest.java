/*
 * Tests which object LocationControllerFactory.INSTANCE.invoke builds from a ServiceProvider,
 * depending on which packages the shadow package manager lists as installed.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import app.status.DeviceService;

import application.AppContextService;

import com.onesignal.core.internal.device.impl.b_2;
import com.onesignal.location.internal.controller.impl.a0_2;
import com.onesignal.location.internal.controller.impl.m_2;
import com.onesignal.location.internal.controller.impl.y_2;
import com.onesignal.location.internal.controller.impl.z_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import services.ServiceProvider;

@RunWith(RobolectricTestRunner.class)
public class LocationControllerFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppContextService appContext = new AppContextService() { };
    private final z_2 fused = new z_2();
    /**
     * Answers by requested type: DeviceService gets a new b_2 on the application context,
     * AppContextService the shared appContext, and any other type the single fused instance, so
     * assertSame can trace each into the built object.
     */
    private final ServiceProvider services = new ServiceProvider() {
        @Override
        public <T> T getService(Class<T> type) {
            Object service = type == DeviceService.class ? new b_2(context)
                    : type == AppContextService.class ? appContext : fused;
            return type.cast(service);
        }
    };

    private void install(String packageName) {
        // A PackageInfo carrying only its name is enough for installPackage to list the package.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void picksTheGmsServiceOnAnAndroidDevice() {
        install("com.google.android.gms");
        m_2 service = (m_2) LocationControllerFactory.INSTANCE.invoke((Object) services);
        assertSame(appContext, service.applicationService);
        assertSame(fused, service.fusedLocationApiWrapper);
    }

    @Test
    public void picksTheHmsServiceOnAHuaweiDeviceElseTheFallback() {
        // Each test starts with a fresh application, so this first call sees neither package and
        // gets the a0_2 fallback; the Huawei package is installed only afterwards.
        assertEquals(a0_2.class, LocationControllerFactory.INSTANCE.invoke(services).getClass());
        install("com.huawei.hwid");
        assertSame(appContext, ((y_2) LocationControllerFactory.INSTANCE.invoke(services)).applicationService);
        // An argument that is not a ServiceProvider fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> LocationControllerFactory.INSTANCE.invoke("not a provider"));
    }
}
