/*
 * Base for Parcelable values that carry two strings, written to and read from the parcel in the
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    public final String first;
    public final String second;

    /**
     * Reads first and then second, matching the order in writeToParcel; if either side changed its
     * order, the two fields would swap.
     */
    public ParcelableBase(Parcel in) {
        this(in.readString(), in.readString());
    }

    public ParcelableBase(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
