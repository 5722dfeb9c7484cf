/*
 * EffectData holds one effect entry, which may contain nested glitch and AI lists, and moves it
 * between Android components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * EffectDataCreator reads them back in exactly that order, recursing into the nested lists through
 * CREATOR, so a change to one side must be mirrored in the other. The mask constructor fills
 * defaults for the arguments whose bits are set, and the no-argument constructor sets every bit.
 * equals and hashCode compare all twenty-five instance fields, including the mutable selected and
 * isDownLoading flags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class EffectData implements Parcelable {
    public final String name;

    public final int nameResId;

    public final String eventName;

    public final int type;

    public final boolean hideSpeedControl;

    /**
     * Nullable; it is parcelled as a presence int and is followed by the float only when the value
     * is non-null.
     */
    public final Float specialSpeedProgress;

    public final boolean isPro;

    public final boolean isTitle;

    public final boolean newEffect;

    public final boolean hotEffect;

    /**
     * Mutable but part of equals and hashCode, so changing it on an entry held in a HashSet or
     * used as a HashMap key makes that entry unfindable there.
     */
    public boolean selected;

    public final int startVersion;

    public final int endVersion;

    public final int scanType;

    public final String coverImageUrl;

    public final String thumbImageUrl;

    public final String styleId;

    public final boolean isGlitchHorizontalList;

    /**
     * Nested entries are parcelled as a count followed by each entry's full layout inline, so any
     * depth of nesting round-trips through recursion.
     */
    public final ArrayList<EffectData> glitchList;

    public final boolean isAIHorizontalList;

    public final ArrayList<EffectData> aIList;

    /**
     * Checked non-null by the full constructor; parcelled as a size followed by alternating key
     * and value strings.
     */
    public final HashMap<String, String> textMap;

    public final boolean adUnlock;

    /**
     * Mutable like selected, and likewise part of equality.
     */
    public boolean isDownLoading;

    public final boolean isLocalAIData;

    public EffectData(String name, int nameResId, String eventName, int type, boolean hideSpeedControl, Float specialSpeedProgress, boolean isPro, boolean isTitle, boolean newEffect, boolean hotEffect, boolean selected, int startVersion, int endVersion, int scanType, String coverImageUrl, String thumbImageUrl, String styleId, boolean isGlitchHorizontalList, ArrayList<EffectData> glitchList, boolean isAIHorizontalList, ArrayList<EffectData> aIList, HashMap<String, String> textMap, boolean adUnlock, boolean isDownLoading, boolean isLocalAIData) {
        // Only these six reference arguments are checked, and a null throws here;
        // specialSpeedProgress, glitchList and aIList are stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(coverImageUrl, "coverImageUrl");
        Intrinsics.checkNotNullParameter(thumbImageUrl, "thumbImageUrl");
        Intrinsics.checkNotNullParameter(styleId, "styleId");
        Intrinsics.checkNotNullParameter(textMap, "textMap");
        this.name = name;
        this.nameResId = nameResId;
        this.eventName = eventName;
        this.type = type;
        this.hideSpeedControl = hideSpeedControl;
        this.specialSpeedProgress = specialSpeedProgress;
        this.isPro = isPro;
        this.isTitle = isTitle;
        this.newEffect = newEffect;
        this.hotEffect = hotEffect;
        this.selected = selected;
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.scanType = scanType;
        this.coverImageUrl = coverImageUrl;
        this.thumbImageUrl = thumbImageUrl;
        this.styleId = styleId;
        this.isGlitchHorizontalList = isGlitchHorizontalList;
        this.glitchList = glitchList;
        this.isAIHorizontalList = isAIHorizontalList;
        this.aIList = aIList;
        this.textMap = textMap;
        this.adUnlock = adUnlock;
        this.isDownLoading = isDownLoading;
        this.isLocalAIData = isLocalAIData;
    }

    /**
     * Parcelable requires this static field, and createFromParcel also calls it to rebuild the
     * nested entries of both lists.
     */
    public static final Creator<EffectData> CREATOR = new EffectDataCreator();

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // Only ints, floats and strings are written, with no file descriptors, so no content bits
        // are set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        dest.writeInt(this.nameResId);
        dest.writeString(this.eventName);
        dest.writeInt(this.type);
        // Booleans are written as 1 or 0, and the creator reads any non-zero int as true.
        dest.writeInt(this.hideSpeedControl ? 1 : 0);
        Float f = this.specialSpeedProgress;
        // Marker 0 means null and no float follows; marker 1 is followed by the value. This
        // matches the i == 0 test in createFromParcel.
        if (f == null)
            dest.writeInt(0);
        else {
            dest.writeInt(1);
            dest.writeFloat(f.floatValue());
        }
        dest.writeInt(this.isPro ? 1 : 0);
        dest.writeInt(this.isTitle ? 1 : 0);
        dest.writeInt(this.newEffect ? 1 : 0);
        dest.writeInt(this.hotEffect ? 1 : 0);
        dest.writeInt(this.selected ? 1 : 0);
        dest.writeInt(this.startVersion);
        dest.writeInt(this.endVersion);
        dest.writeInt(this.scanType);
        dest.writeString(this.coverImageUrl);
        dest.writeString(this.thumbImageUrl);
        dest.writeString(this.styleId);
        dest.writeInt(this.isGlitchHorizontalList ? 1 : 0);
        ArrayList<EffectData> arrayList = this.glitchList;
        // The count goes first so the reader knows how many nested entries to read before it
        // reaches isAIHorizontalList.
        dest.writeInt(arrayList.size());
        Iterator<EffectData> glitchIt = arrayList.iterator();
        while (glitchIt.hasNext()) {
            glitchIt.next().writeToParcel(dest, flags);
        }
        dest.writeInt(this.isAIHorizontalList ? 1 : 0);
        ArrayList<EffectData> arrayList2 = this.aIList;
        dest.writeInt(arrayList2.size());
        Iterator<EffectData> aIIt = arrayList2.iterator();
        while (aIIt.hasNext()) {
            aIIt.next().writeToParcel(dest, flags);
        }
        HashMap<String, String> hashMap = this.textMap;
        dest.writeInt(hashMap.size());
        // HashMap iteration order varies, but the reader puts the pairs back into a map, so the
        // order does not matter.
        Iterator<Map.Entry<String, String>> map = hashMap.entrySet().iterator();
        while (map.hasNext()) {
            Map.Entry<String, String> entry = map.next();
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeInt(this.adUnlock ? 1 : 0);
        dest.writeInt(this.isDownLoading ? 1 : 0);
        dest.writeInt(this.isLocalAIData ? 1 : 0);
    }

    // Each set bit of mask selects the default value for the matching argument.
    public EffectData(String name, int nameResId, String eventName, int type, boolean hideSpeedControl, boolean isPro, boolean isTitle, boolean newEffect, boolean hotEffect, int startVersion, int endVersion, int scanType, String coverImageUrl, String thumbImageUrl, String styleId, HashMap<String, String> textMap, boolean adUnlock, int mask) {
        // Bits map to positions in the full constructor: 1 name, 2 nameResId (default -1), 4
        // eventName, 8 type, 16 hideSpeedControl (default true), and so on up to 4194304 adUnlock.
        // Bits 32, 1024, 262144, 1048576 and 8388608 are ignored: specialSpeedProgress is always
        // null, selected and isDownLoading are always false, and both lists always start empty.
        // isGlitchHorizontalList (131072), isAIHorizontalList (524288) and isLocalAIData
        // (16777216) have no arguments and are true only when their bit is clear. For example,
        // mask 3 yields name "", nameResId -1, the other values from the arguments, and those
        // three flags true.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? -1 : nameResId, (mask & 4) != 0 ? "" : eventName, (mask & 8) != 0 ? 0 : type
                , (mask & 16) != 0 ? true : hideSpeedControl, (Float) null, (mask & 64) != 0 ? false : isPro, (mask & 128) != 0 ? false : isTitle, (mask & 256) != 0 ? false : newEffect, (mask & 512) != 0 ? false : hotEffect, false, (mask & 2048) != 0 ? 0 : startVersion, (mask & 4096) != 0 ? 0 : endVersion, (mask & 8192) != 0 ? 0 : scanType, (mask & 16384) != 0 ? "" : coverImageUrl, (32768 & mask) != 0 ? "" : thumbImageUrl, (65536 & mask) != 0 ? "" : styleId, (131072 & mask) == 0, new ArrayList<EffectData>(), (524288 & mask) == 0, new ArrayList<EffectData>(), (2097152 & mask) != 0 ? new HashMap<String, String>() : textMap, (4194304 & mask) != 0 ? false : adUnlock, false, (mask & 16777216) == 0);
    }

    public static final class EffectDataCreator implements Creator<EffectData> {
        @Override
        public EffectData createFromParcel(Parcel src) {
            // Reads the fields in the same order as writeToParcel, and any difference in order
            // would shift every later read.
            Intrinsics.checkNotNullParameter(src, "parcel");
            String name = src.readString();
            int nameResId = src.readInt();
            String eventName = src.readString();
            int type = src.readInt();
            boolean hideSpeedControl = src.readInt() != 0;
            int i = src.readInt();
            // Reads the float only after a non-zero marker, which mirrors the writer's null
            // handling.
            Float specialSpeedProgress = i == 0 ?
                    null : Float.valueOf(src.readFloat());
            boolean isPro = src.readInt() != 0;
            boolean isTitle = src.readInt() != 0;
            boolean newEffect = src.readInt() != 0;
            boolean hotEffect = src.readInt() != 0;
            boolean selected = src.readInt() != 0;
            int startVersion = src.readInt();
            int endVersion = src.readInt();
            int scanType = src.readInt();
            String coverImageUrl = src.readString();
            String thumbImageUrl = src.readString();
            String styleId = src.readString();
            boolean isGlitchHorizontalList = src.readInt() != 0;
            int size = src.readInt();
            // The list is sized to the count read. A negative count makes the ArrayList
            // constructor throw, and the != loop reads exactly that many nested entries.
            ArrayList<EffectData> glitchList =
                    new ArrayList<EffectData>(size);
            int i2 = 0;
            for (; i2 != size; i2++)
                glitchList.add(CREATOR.createFromParcel(src));
            boolean isAIHorizontalList = src.readInt() != 0;
            int aISize = src.readInt();
            ArrayList<EffectData> aIList =
                    new ArrayList<EffectData>(aISize);
            // The counters are reset before each following loop so that each loop counts from
            // zero.
            i = 0;
            for (i2 = i; i2 != aISize; i2++)
                aIList.add(CREATOR.createFromParcel(src));
            int textMapSize = src.readInt();
            HashMap<String, String> textMap =
                    new HashMap<String, String>(textMapSize);
            i = 0;
            for (i2 = i; i2 != textMapSize; i2++)
                textMap.put(src.readString(), src.readString());
            boolean adUnlock = src.readInt() != 0;
            boolean isDownLoading = src.readInt() != 0;
            boolean isLocalAIData = src.readInt() != 0;

            // Builds through the checking constructor, so a parcel that yields a null for a
            // checked string throws here.
            return new EffectData(name, nameResId, eventName, type, hideSpeedControl,
                    specialSpeedProgress, isPro, isTitle, newEffect, hotEffect, selected,
                    startVersion, endVersion, scanType, coverImageUrl, thumbImageUrl, styleId,
                    isGlitchHorizontalList, glitchList, isAIHorizontalList, aIList, textMap,
                    adUnlock, isDownLoading, isLocalAIData);
        }

        @Override
        public EffectData[] newArray(int size) {
            return new EffectData[size];
        }
    }

    public EffectData() {
        // 33554431 is 2^25 - 1, so all 25 low bits are set. Every argument takes its default, and
        // the nulls passed here are never used. nameResId becomes -1, hideSpeedControl becomes
        // true, and the three bit-clear flags come out false.
        this(null, 0, null, 0,
                false, false, false, false, false, 0,
                0, 0, null, null,
                null, null, false, 33554431);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EffectData))
            return false;

        EffectData that = (EffectData) other;
        // Intrinsics.areEqual is a null-safe equals. The lists and the map compare by content, and
        // the nested entries compare recursively through this method.
        return Intrinsics.areEqual(this.name, that.name) && this.nameResId == that.nameResId
                && Intrinsics.areEqual(this.eventName, that.eventName)
                && this.type == that.type && this.hideSpeedControl == that.hideSpeedControl
                && Intrinsics.areEqual(this.specialSpeedProgress, that.specialSpeedProgress)
                && this.isPro == that.isPro && this.isTitle == that.isTitle
                && this.newEffect == that.newEffect && this.hotEffect == that.hotEffect
                && this.selected == that.selected && this.startVersion == that.startVersion
                && this.endVersion == that.endVersion && this.scanType == that.scanType
                && Intrinsics.areEqual(this.coverImageUrl, that.coverImageUrl)
                && Intrinsics.areEqual(this.thumbImageUrl, that.thumbImageUrl)
                && Intrinsics.areEqual(this.styleId, that.styleId)
                && this.isGlitchHorizontalList == that.isGlitchHorizontalList
                && Intrinsics.areEqual(this.glitchList, that.glitchList)
                && this.isAIHorizontalList == that.isAIHorizontalList
                && Intrinsics.areEqual(this.aIList, that.aIList)
                && Intrinsics.areEqual(this.textMap, that.textMap)
                && this.adUnlock == that.adUnlock
                && this.isDownLoading == that.isDownLoading
                && this.isLocalAIData == that.isLocalAIData;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal entries get equal hashes. The nested lists
        // hash their entries recursively.
        return Objects.hash(name, nameResId, eventName, type, hideSpeedControl, specialSpeedProgress, isPro, isTitle,
                newEffect, hotEffect, selected, startVersion, endVersion, scanType, coverImageUrl, thumbImageUrl, styleId,
                isGlitchHorizontalList, glitchList, isAIHorizontalList, aIList, textMap, adUnlock, isDownLoading, isLocalAIData);
    }

    public boolean isTitle() { return isTitle; }
    public boolean isPro() { return isPro; }
    public boolean isGlitchHorizontalList() { return isGlitchHorizontalList; }
    public boolean isAIHorizontalList() { return isAIHorizontalList; }
    public boolean isDownLoading() { return isDownLoading; }
    public int getType() { return type; }
    public int getScanType() { return scanType; }
    public int getNameResId() { return nameResId; }
    public boolean getNewEffect() { return newEffect; }
    public boolean getHotEffect() { return hotEffect; }
    public boolean getAdUnlock() { return adUnlock; }
    public String getCoverImageUrl() { return coverImageUrl; }
    public ArrayList<EffectData> getAIList() { return aIList; }
    public ArrayList<EffectData> getGlitchList() { return glitchList; }

    @Override
    public String toString() {
        // The nested lists print through their elements' toString, so deep nesting produces long
        // output.
        return "EffectData(name=" + this.name + ", nameResId=" + this.nameResId + ", eventName=" + this.eventName
                + ", type=" + this.type + ", hideSpeedControl=" + this.hideSpeedControl + ", specialSpeedProgress=" + this.specialSpeedProgress + ", isPro=" + this.isPro +
                ", isTitle=" + this.isTitle + ", newEffect=" + this.newEffect + ", hotEffect=" + this.hotEffect + ", selected=" + this.selected
                + ", startVersion=" + this.startVersion + ", endVersion=" + this.endVersion + ", scanType=" +
                this.scanType + ", coverImageUrl=" + this.coverImageUrl + ", thumbImageUrl=" + this.thumbImageUrl + ", styleId=" + this.styleId + ", isGlitchHorizontalList=" +
                this.isGlitchHorizontalList + ", glitchList=" + this.glitchList + ", isAIHorizontalList=" + this.isAIHorizontalList + ", aIList=" + this.aIList + ", textMap=" +
                this.textMap + ", adUnlock=" + this.adUnlock + ", isDownLoading=" + this.isDownLoading + ", isLocalAIData=" + this.isLocalAIData + ')';
    }
}
