/*
 * Requests the gallery's photo read permission through an activity-result launcher and reports one
 * granted-or-not answer to a GalleryPermissionCallback; the companion can also check the
 * permission without asking.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Asks for the photo permission of the gallery; the callback hears whether it was granted. */
class PermissionManager(@JvmField var activity: AppCompatActivity) {
    @JvmField var fragment: Fragment? = null
    @JvmField var callback: GalleryPermissionCallback? = null

    /**
     * Registered during construction, so the manager must be built before the activity starts; the
     * callback gets true only when every permission in the result was granted.
     */
    @JvmField
    var photoLauncher: ActivityResultLauncher<Array<String>>? =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            callback?.invoke(result.values.all { it })
        }

    companion object {
        /**
         * Fixed when the class loads: READ_MEDIA_IMAGES on API 33 and up, READ_EXTERNAL_STORAGE
         * below that.
         */
        @JvmField
        val PHOTO_PERMISSIONS: Array<String> =
            if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        @JvmStatic
        fun hasPhotoPermission(context: Context): Boolean =
            PHOTO_PERMISSIONS.all { CameraPermissions.checkPermission(context, it) }
    }
}
