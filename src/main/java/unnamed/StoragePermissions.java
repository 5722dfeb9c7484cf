package unnamed;

import android.Manifest;
import android.os.Build;

/** The permission that lets the app read the device's music (READ_MEDIA_AUDIO from Android 13). */
public final class StoragePermissions {
    public static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_AUDIO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private StoragePermissions() {
    }
}
