/*
 * Parcelable record of a style package: version code, sort index, package id, several URLs, an
 * enabled flag, a map of localized texts, a mutable flagged bit, a style name and a mutable result
 * video URL. The full constructor rejects null references. The mask constructor fills defaults for
 * selected arguments, and both the no-argument constructor and copy go through it. writeToParcel
 * and PackageCreator.createFromParcel must keep the same field order, since the parcel carries no
 * field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class StylePackage implements Parcelable {
   public final String previewUrl;
   public final int versionCode;
   public final int sortIndex;
   public final String packageId;
   public final String packageUrl;
   public final String thumbUrl;
   public final String coverUrl;
   public final boolean enabled;
   public final HashMap<String, String> textMap;
   public boolean flagged;
   public final String styleName;
   public String resultVideoUrl;
   public static final Parcelable.Creator<StylePackage> CREATOR = new StylePackage.PackageCreator();

   public StylePackage() {
      // 4095 is 0xFFF, which sets every bit from 1 to 0x400. Every argument therefore becomes its
      // default: 0 for the ints, "" for the strings, false for the flags and a new empty map.
      this(0, 0, (String)null, (String)null, (String)null, (String)null, (String)null, false, (HashMap)null, false, (String)null, 4095);
   }

   // Each set bit of defaultsMask replaces the matching argument with its default; resultVideoUrl is always empty.
   public StylePackage(int versionCode, int sortIndex, String packageId, String packageUrl, String thumbUrl, String previewUrl, String coverUrl, boolean enabled, HashMap textMap, boolean flagged, String styleName, int defaultsMask) {
      // Bits follow the parameter order: 1 versionCode, 2 sortIndex, 4 packageId, 8 packageUrl,
      // 0x10 thumbUrl, 0x20 previewUrl, 0x40 coverUrl, 0x80 enabled, 0x100 textMap, 0x200 flagged,
      // 0x400 styleName. For example, a mask of 0x0C blanks only packageId and packageUrl.
      this((defaultsMask & 1) != 0 ? 0 : versionCode, (defaultsMask & 2) != 0 ? 0 : sortIndex, (defaultsMask & 4) != 0 ? "" : packageId, (defaultsMask & 8) != 0 ? "" : packageUrl,
            (defaultsMask & 0x10) != 0 ? "" : thumbUrl, (defaultsMask & 0x20) != 0 ? "" : previewUrl, (defaultsMask & 0x40) != 0 ? "" : coverUrl,
            (defaultsMask & 0x80) != 0 ? false : enabled, (defaultsMask & 0x100) != 0 ? new HashMap() : textMap, (defaultsMask & 0x200) != 0 ? false : flagged,
            (defaultsMask & 0x400) != 0 ? "" : styleName, "");
   }

   public StylePackage(int versionCode, int sortIndex, String packageId, String packageUrl, String thumbUrl, String previewUrl, String coverUrl, boolean enabled, HashMap<String, String> textMap, boolean flagged, String styleName, String resultVideoUrl) {
      // Each check throws if its argument is null, so a parcel whose strings read back as null
      // cannot build a package.
      Intrinsics.checkNotNullParameter(packageId, "packageID");
      Intrinsics.checkNotNullParameter(packageUrl, "packageURL");
      Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
      Intrinsics.checkNotNullParameter(previewUrl, "preViewUrl");
      Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
      Intrinsics.checkNotNullParameter(textMap, "textMap");
      Intrinsics.checkNotNullParameter(styleName, "styleName");
      Intrinsics.checkNotNullParameter(resultVideoUrl, "resultVideoUrl");
      this.versionCode = versionCode;
      this.sortIndex = sortIndex;
      this.packageId = packageId;
      this.packageUrl = packageUrl;
      this.thumbUrl = thumbUrl;
      this.previewUrl = previewUrl;
      this.coverUrl = coverUrl;
      this.enabled = enabled;
      this.textMap = textMap;
      this.flagged = flagged;
      this.styleName = styleName;
      this.resultVideoUrl = resultVideoUrl;
   }

   // Copies this package with its own text map; resultVideoUrl is reset to empty.
   public StylePackage copy() {
      HashMap textMap = new HashMap<>();
      textMap.putAll(this.textMap);
      boolean flagged = this.flagged;
      String styleName = this.styleName;
      // The mask 2048 (0x800) sets no bit that the mask constructor tests, so every value passed
      // here is kept.
      return new StylePackage(this.versionCode, this.sortIndex, this.packageId, this.packageUrl, this.thumbUrl, this.previewUrl, this.coverUrl, this.enabled, textMap, flagged, styleName, 2048);
   }

   public final String getEnglishText() {
      // A missing "en" entry and a null value under that key both yield "".
      String text = this.textMap.get("en");
      if (text == null) {
         text = "";
      }

      return text;
   }

   @Override
   public final int describeContents() {
      // 0 declares no special objects, such as file descriptors, in the parcelled data.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.versionCode);
      dest.writeInt(this.sortIndex);
      dest.writeString(this.packageId);
      dest.writeString(this.packageUrl);
      dest.writeString(this.thumbUrl);
      dest.writeString(this.previewUrl);
      dest.writeString(this.coverUrl);
      // Booleans are written as 1 or 0. The map is written as its size followed by key and value
      // pairs in the map's iteration order.
      dest.writeInt((int)(this.enabled ? 1L : 0L));
      HashMap<String, String> textMap = this.textMap;
      dest.writeInt(textMap.size());
      Iterator<Map.Entry<String, String>> iterator = textMap.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<String, String> entry = iterator.next();
         dest.writeString(entry.getKey());
         dest.writeString(entry.getValue());
      }

      dest.writeInt((int)(this.flagged ? 1L : 0L));
      dest.writeString(this.styleName);
      dest.writeString(this.resultVideoUrl);
   }

   public static final class PackageCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int versionCode = parcel.readInt();
         int sortIndex = parcel.readInt();
         String packageId = parcel.readString();
         String packageUrl = parcel.readString();
         String thumbUrl = parcel.readString();
         String previewUrl = parcel.readString();
         String coverUrl = parcel.readString();
         boolean enabled;
         // Any nonzero int reads as true, matching the 1 and 0 that writeToParcel writes.
         if (parcel.readInt() != 0) {
            enabled = true;
         } else {
            enabled = false;
         }

         int textCount = parcel.readInt();
         // A negative count makes the HashMap constructor throw IllegalArgumentException before
         // any pair is read; if a key repeats, its last value wins.
         HashMap<String, String> textMap = new HashMap<>(textCount);

         for(int i = 0; i != textCount; ++i) {
            textMap.put(parcel.readString(), parcel.readString());
         }

         boolean flagged;
         if (parcel.readInt() != 0) {
            flagged = true;
         } else {
            flagged = false;
         }

         String styleName = parcel.readString();
         String resultVideoUrl = parcel.readString();
         return new StylePackage(versionCode, sortIndex, packageId, packageUrl, thumbUrl, previewUrl, coverUrl, enabled, textMap, flagged, styleName, resultVideoUrl);
      }

      @Override
      public final Object[] newArray(int size) {
         // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         return new StylePackage[size];
      }
   }
}
