/*
 * Represents one fixed version, 1.9.24, as a packed int, so comparing, equality and hashing all go
 * through that single int.
 */
package core;

import io.flutter.view.j_2;

import ranges.IntRange;

public final class Version implements Comparable {

    public static final Version CURRENT = new Version();

    public final int code;

    public Version() {
        // Each component must fit in one byte, 0 to 255, or the shifted fields in the packed code
        // would overlap.
        if (!new IntRange(0, 255, 1).contains(1) || !new IntRange(0, 255, 1).contains(9) || !new IntRange(0, 255, 1).contains(24)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.24");
        }
        // 1.9.24 packed as (major << 16) | (minor << 8) | patch
        this.code = 67864;
    }

    @Override
    public int compareTo(Object other) {
        Version otherVersion = (Version) other;
        j_2.h(otherVersion, "other");
        // Every instance gets code 67864 (65536 + 2304 + 24), so comparing any two instances
        // returns 0.
        return code - otherVersion.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        Version otherVersion = other instanceof Version ? (Version) other : null;
        if (otherVersion == null) return false;
        return code == otherVersion.code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "1.9.24";
    }
}
