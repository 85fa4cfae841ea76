/*
 * Immutable version number with major, minor, patch and a pre-release label. Ordering goes through
 * a BigInteger from a lazy field on each instance. Equality and hashing use only major, minor and
 * patch, so two versions that differ only in preRelease are equal.
 */
package app.support;

import androidx.lifecycle.m0_2;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable<SemanticVersion> {
    /**
     * Version 0.1.0 with an empty pre-release label.
     */
    public static final SemanticVersion INITIAL;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final core.SynchronizedLazyImpl bigInteger = new core.SynchronizedLazyImpl(new m0_2(3, this));

    static {
        new SemanticVersion(0, 0, 0, "");
        INITIAL = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
    }

    @Override
    public int compareTo(SemanticVersion other) {
        io.flutter.view.j_2.h(other, "other");
        // The order depends only on the BigInteger values from each side's lazy field, not on the
        // int fields directly.
        return ((BigInteger) this.bigInteger.getValue()).compareTo((BigInteger) other.bigInteger.getValue());
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
    }

    public int hashCode() {
        // The seed is 17 * 31 = 527, so for 1.2.3 the hash is ((528 * 31) + 2) * 31 + 3 = 507473.
        return (((527 + this.major) * 31) + this.minor) * 31 + this.patch;
    }

    public String toString() {
        // When wd.h_2.O returns false for preRelease, a dash and the label are appended, as in
        // 1.2.3-beta; otherwise the result is just 1.2.3.
        String suffix = (wd.h_2.O(this.preRelease) ? "" : "-" + this.preRelease);
        return this.major + "." + this.minor + "." + this.patch + suffix;
    }
}
