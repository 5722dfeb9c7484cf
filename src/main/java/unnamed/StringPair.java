/*
 * Parcelable holder of two strings, with storage and parcel handling in ParcelableBase; CREATOR
 * lets Android rebuild instances and arrays from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends ParcelableBase {

  public StringPair(Parcel in) {
    super(in);
  }

  public StringPair(String a, String b) {
    super(a, b);
  }

  public static final Parcelable.Creator<StringPair> CREATOR = new Parcelable.Creator<StringPair>() {
    @Override
    public final StringPair createFromParcel(Parcel parcel) {
      return new StringPair(parcel);
    }

    @Override
    public final StringPair[] newArray(int size) {
      return new StringPair[size];
    }
  };
}
