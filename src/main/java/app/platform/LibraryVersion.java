/*
 * An immutable name and version pair used as a value. Two instances are equal exactly when both
 * strings match, which lets a set of them hold each pair once.
 */
package app.platform;

import app.text.Strings;

import java.util.Objects;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) other;
        if (libraryName.equals(libraryVersion.libraryName)) {
            return version.equals(libraryVersion.version);
        }
        return false;
    }

    /**
     * Mixes both field hashes, so instances that are equal under equals always share a hash code.
     */
    @Override
    public final int hashCode() {
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        return Strings.finish(sb, version, "}");
    }

    public LibraryVersion(String libraryName, String version) {
        // Null fields are rejected here, which is why equals and hashCode use them without checks.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }
}
