/*
 * Parcelable with no fields: writing stores nothing in the parcel, and CREATOR builds a fresh
 * instance without reading from it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends ro5 {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new EmptyParcelable();
        }

        @Override
        public final Object[] newArray(int i) {
            return new EmptyParcelable[i];
        }
    };

    /**
     * Nothing is written, matching createFromParcel, which reads nothing.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
