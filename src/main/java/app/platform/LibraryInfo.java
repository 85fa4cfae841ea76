/*
 * Builds a space-separated list of name/version pairs. One part is formatted once, at
 * construction, from the given set. The other is read from the delegate's set each time describe
 * is called, so entries added to the delegate later still show up.
 */
package app.platform;

import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.Set;

public final class LibraryInfo {
    public final String description;
    public final PlatformDelegate delegate;

    public LibraryInfo(Set set, PlatformDelegate delegate) {
        this.description = formatLibraries(set);
        this.delegate = delegate;
    }

    // Joins the entries as "name/version", separated by spaces.
    public static String formatLibraries(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // The separator is added only when another entry follows, so {a/1, b/2} gives "a/1
            // b/2" with no trailing space, and an empty set gives an empty string; order follows
            // the set's iteration.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set set;
        // This wrapper is used only for the emptiness check; the appended text comes from a second
        // copySet call.
        synchronized ((Set) delegate.target) {
            set = DesugarCollections.unmodifiableSet((Set) delegate.target);
        }
        // With no extra entries the fixed text is returned as is, so no dangling space is added.
        if (set.isEmpty()) {
            return description;
        }
        return description + " " + formatLibraries(delegate.copySet());
    }
}
