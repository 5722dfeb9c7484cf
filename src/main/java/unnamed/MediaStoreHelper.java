package unnamed;

import android.content.Context;

import java.io.File;

/** Before the camera records: the folder its videos are first written to exists. */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    public static void prepare(Context context) {
        File base = context.getExternalFilesDir(null);
        new File(base != null ? base : context.getFilesDir(), "folder_video").mkdirs();
    }
}
