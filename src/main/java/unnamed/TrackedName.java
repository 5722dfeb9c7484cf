/*
 * A Parcelable pair of a name and an AtomicLong counter that starts at 0. writeToParcel writes the
 * name and then the current count. The Parcel constructor reads them back in that same order,
 * which the two must keep in step. Unparceling makes a new AtomicLong, so the copy's count is
 * independent of the original.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;

public final class TrackedName implements Parcelable {
    public final String name;
    public final AtomicLong count;	
    public TrackedName(@NonNull String name) {
        this.name = name;
        this.count = new AtomicLong(0);
    }

    public TrackedName(Parcel in) {
        this.name = in.readString();
        this.count = new AtomicLong(in.readLong());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.count.get());
    }

    public static final Creator<TrackedName> CREATOR = new Creator<TrackedName>() {
        @Override
        public TrackedName createFromParcel(Parcel in) {
            return new TrackedName(in);
        }

        @Override
        public TrackedName[] newArray(int size) {
            return new TrackedName[size];
        }
    };
}
