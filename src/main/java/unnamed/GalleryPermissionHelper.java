package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The gallery's photo permission: full access (all pictures) or, from Android 14, the pictures the
 * user selected; the launchers ask for it and open the system settings.
 */
public final class GalleryPermissionHelper {
    public Fragment fragment;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Intent> activityLauncher;

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions the gallery asks for on this Android version. */
    public static String[] requested() {
        if (Build.VERSION.SDK_INT >= 34) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** All pictures may be read. */
    public static boolean hasAllMediaPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return granted(context, Manifest.permission.READ_MEDIA_IMAGES);
        }
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Some pictures may be read (all of them, or from Android 14 those the user selected). */
    public static boolean hasMediaPermission(Context context) {
        return hasAllMediaPermission(context)
                || (Build.VERSION.SDK_INT >= 34 && granted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED));
    }

    public void request() {
        if (permissionLauncher != null) {
            permissionLauncher.launch(requested());
        }
    }
}
