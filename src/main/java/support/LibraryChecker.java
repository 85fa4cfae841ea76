/*
 * Detects at run time whether each location library's entry class can be loaded.
 */
package support;

/** Tells which location libraries the app was built with. */
public final class LibraryChecker {
    public static final LibraryChecker INSTANCE = new LibraryChecker();

    private LibraryChecker() {
    }

    public boolean hasGMSLocationLibrary() {
        return hasClass("com.google.android.gms.location.LocationServices");
    }

    public boolean hasHMSLocationLibrary() {
        return hasClass("com.huawei.hms.location.LocationServices");
    }

    private static boolean hasClass(String name) {
        try {
            // Class.forName also initializes a class it finds; each call looks it up again, as
            // nothing caches the answer.
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            // Only a missing class counts as absent; other loading errors propagate.
            return false;
        }
    }
}
