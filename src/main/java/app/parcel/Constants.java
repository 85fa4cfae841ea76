/*
 * Static constants only; the private constructor stops instantiation.
 */
package app.parcel;

/** Parcel constants. */
public final class Constants {
    // Parcelable write flags: none.
    public static final int flags = 0;

    private Constants() {
    }
}
