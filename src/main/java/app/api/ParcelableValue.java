/*
 * Wraps one String for parceling. writeToParcel writes only that string, and describeContents
 * reports zero because nothing special such as a file descriptor is written.
 */
package app.api;

import android.os.Parcel;
import android.os.Parcelable;

/** A text value sent to a remote service in a parcel. */
public final class ParcelableValue implements Parcelable {
    public final String value;

    public ParcelableValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
