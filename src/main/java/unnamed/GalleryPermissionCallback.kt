package unnamed

import android.content.Intent
import com.video.timewarp.activity.GalleryActivity

/** With the photo permission the gallery opens for the chosen effect; without it the user is led to the settings. */
class GalleryPermissionCallback(private val handler: CameraClickHandler) {
    fun invoke(granted: Boolean) {
        val activity = handler.activity
        if (granted) {
            val intent = Intent(activity, GalleryActivity::class.java)
            intent.putExtra(StringCipher.decode("", ""), activity.effectType)
            activity.startActivity(intent)
        } else {
            activity.permissionHandler.showPermissionDialog()
        }
    }
}
