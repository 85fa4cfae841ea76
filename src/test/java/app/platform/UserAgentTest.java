/*
 * Tests ComponentFactory and LibraryInfo. Kind 0 answers device properties chosen by a
 * PropertySelector id. Other kinds run a Registration's factory inside a trace section named after
 * the component. describe lists library versions from a set and a PlatformDelegate.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;

import app.components.Registration;
import app.selectors.PropertySelector;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class UserAgentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a kind-0 factory named lib whose container hands back the application for any type,
     * and reads the version of the LibraryVersion it returns.
     */
    private String property(int id) {
        return ((LibraryVersion) new ComponentFactory("lib", new PropertySelector(id), 0).create(type -> app)).version;
    }

    @Test
    public void kindZeroReadsFormFactorSdksAndInstaller() {
        app.getApplicationInfo().targetSdkVersion = 34;
        app.getApplicationInfo().minSdkVersion = 24;
        // With no form-factor feature and no installer recorded, both ids give an empty string.
        assertEquals("", property(22));
        assertEquals("", property(23));
        PackageManager packageManager = app.getPackageManager();
        shadowOf(packageManager).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", property(22));
        // The first feature in order wins.
        shadowOf(packageManager).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", property(22));
        assertEquals("34", property(20));
        assertEquals("24", property(21));
        packageManager.setInstallerPackageName(app.getPackageName(), "my store/app");
        // Spaces and slashes in the installer name become underscores.
        assertEquals("my_store_app", property(23));
    }

    @Test
    public void otherKindsRunTheFactoryInsideATraceSection() {
        Registration registration = new Registration(container -> String.join(",", ShadowTrace.getCurrentSections()) + container.get(String.class));
        // The result joins the open trace sections with what container.get gives, so "fire-core!"
        // shows the section is named after the component while the factory runs.
        assertEquals("fire-core!", new ComponentFactory("fire-core", registration, 1).create(type -> "!"));
        Registration failing = new Registration(container -> {
            throw new IllegalStateException("no");
        });
        assertThrows(IllegalStateException.class, () -> new ComponentFactory("fire-x", failing, 1).create(type -> null));
        // The section is closed even when the factory throws.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void describeWithAnEmptyAndAFilledSet() {
        PlatformDelegate delegate = new PlatformDelegate(0);
        assertEquals("", new LibraryInfo(new LinkedHashSet<>(), delegate).describe());
        LibraryInfo info = new LibraryInfo(new LinkedHashSet<>(Arrays.asList(new LibraryVersion("a", "1"), new LibraryVersion("c", "3"))), delegate);
        assertEquals("a/1 c/3", info.describe());
        ((Set) delegate.target).add(new LibraryVersion("b", "2"));
        // An entry added to the delegate's target after construction appears after the set's own
        // entries, so describe reads at call time.
        assertEquals("a/1 c/3 b/2", info.describe());
        // copySet gives a view that rejects changes.
        assertThrows(UnsupportedOperationException.class, () -> delegate.copySet().clear());
    }
}
