package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.video.timewarp.activity.CameraActivity

/** The microphone permission of the camera: when denied for good, a dialog leads to the settings. */
class MicrophonePermissionHelper(@JvmField val activity: CameraActivity) {
    fun showPermissionDialog() {
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = PermissionDialog()
        dialog.callback = object : PermissionDialog.Callback {
            override fun onAllow(dialog: PermissionDialog) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
            }
        }
        dialog.showDialog(activity.supportFragmentManager)
    }

    companion object {
        const val TAG = "MicrophonePermission"
    }
}
