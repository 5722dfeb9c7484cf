/*
 * A Parcelable value with a content text, an English text and a mutable selected flag, all three
 * of which count for equality and hashing. It is written to a parcel as two strings, then the flag
 * as 1 or 0. PhotoFeedbackBeanCreator reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoFeedbackBean implements Parcelable {
    public final String content;
    public final String enContent;
    public boolean selected;
    public static final Parcelable.Creator<PhotoFeedbackBean> CREATOR = new PhotoFeedbackBeanCreator();

    /**
     * The no-arg form gives two empty strings and an unselected flag.
     */
    public PhotoFeedbackBean() {
        this("", "", false);
    }

    public PhotoFeedbackBean(String content, String enContent, boolean selected) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(enContent, "enContent");
        this.content = content;
        this.enContent = enContent;
        this.selected = selected;
    }

    /**
     * selected is part of equality and of hashCode, so toggling it changes both; a bean toggled
     * while stored in a HashSet or used as a map key can no longer be found there.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoFeedbackBean other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enContent, other.enContent)) {
            return false;
        }
        return this.selected == other.selected;
    }

    public final int describeContents() {
        return 0;
    }

    public final int hashCode() {
        // The hash is built from content times 31, combined with enContent through HashUtils, plus
        // the flag's hash.
        return Boolean.hashCode(this.selected) + HashUtils.hashCombine(this.content.hashCode() * 31, 31, this.enContent);
    }

    /**
     * The flag is labelled "select=" in the output, for example PhotoFeedbackBean(content=a,
     * enContent=b, select=true).
     */
    public final String toString() {
        boolean z = this.selected;
        return StringBuilders.appendAndBuild(StringConcatHelper.concatAll("PhotoFeedbackBean(content=", this.content, ", enContent=", this.enContent, ", select="), z, ")");
    }

    /**
     * The write order (content, enContent, flag as int) must stay in step with createFromParcel,
     * which reads in that order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.content);
        parcel.writeString(this.enContent);
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public static final class PhotoFeedbackBeanCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PhotoFeedbackBean(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PhotoFeedbackBean[i];
        }
    }
}
