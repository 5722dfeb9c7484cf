package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * A magic background of the preview's list (magic_bg_config.json): its package (id), name, the
 * zip to download, whether it is the selected one (flagged) and the video made with it.
 */
public final class MagicBgItem extends StylePackage {
    public static final Parcelable.Creator<MagicBgItem> CREATOR = new Parcelable.Creator<MagicBgItem>() {
        @Override
        public MagicBgItem createFromParcel(Parcel parcel) {
            return new MagicBgItem((StylePackage) StylePackage.CREATOR.createFromParcel(parcel));
        }

        @Override
        public MagicBgItem[] newArray(int size) {
            return new MagicBgItem[size];
        }
    };

    public final String id;
    public final String name;
    public final String zipPath;

    public MagicBgItem(int versionCode, int sortIndex, String packageId, String packageUrl, String thumbUrl, String previewUrl, String coverUrl,
                       boolean enabled, HashMap<String, String> textMap, boolean flagged, String styleName, String resultVideoUrl) {
        super(versionCode, sortIndex, packageId, packageUrl, thumbUrl, previewUrl, coverUrl, enabled, textMap, flagged, styleName, resultVideoUrl);
        this.id = packageId;
        this.name = styleName;
        this.zipPath = packageUrl;
    }

    public MagicBgItem(StylePackage p) {
        this(p.versionCode, p.sortIndex, p.packageId, p.packageUrl, p.thumbUrl, p.previewUrl, p.coverUrl, p.enabled, p.textMap, p.flagged, p.styleName,
                p.resultVideoUrl == null ? "" : p.resultVideoUrl);
    }

    /** A copy with its own text map; the video made with it is not copied. */
    @Override
    public MagicBgItem copy() {
        MagicBgItem item = new MagicBgItem(super.copy());
        return item;
    }

    /** The name analytics events carry: the English text. */
    public String getEventName() {
        return getEnglishText();
    }
}
