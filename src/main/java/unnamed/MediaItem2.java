package unnamed;

import android.net.Uri;

/** One picture in the gallery picker (PhotoScanCoroutine, PickerData, GalleryGroupFragment); type 3 is the camera tile. */
public final class MediaItem2 {
    public final Uri uri;
    public final String path;
    public final int type;
    /** Identifies the item in the album lists: its path. */
    public final String id;
    public long dateModified;
    public String parentPath;

    public MediaItem2(Uri uri, String path, int type) {
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.id = path;
    }

    public Uri uri() {
        return uri;
    }
}
