/*
 * Carries a string list and a typed list through a Parcel. The constructor reads them in the same
 * order that writeToParcel writes them: strings first, then items built with
 * androidx.fragment.app.b.CREATOR. The static CREATOR lets the platform rebuild single instances
 * and arrays.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * A parcelable holding a list of strings and a list of typed parcelable items.
 */
@SuppressLint("BanParcelableUsage")
public final class StringAndTypedListParcel implements Parcelable {
    public final ArrayList strings;
    public final ArrayList typedItems;

    /** Creates an instance from a {@link Parcel}. */
    public StringAndTypedListParcel(@NonNull Parcel in) {
        // The read order must match writeToParcel, or the typed list would be read from the string
        // data.
        this.strings = in.createStringArrayList();
        this.typedItems = in.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeStringList(strings);
        dest.writeTypedList(typedItems);
    }

    public static final Creator<StringAndTypedListParcel> CREATOR =
            new Creator() {
                @Override
                public StringAndTypedListParcel createFromParcel(Parcel in) {
                    return new StringAndTypedListParcel(in);
                }

                @Override
                public StringAndTypedListParcel[] newArray(int size) {
                    return new StringAndTypedListParcel[size];
                }
            };
}
