package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.video.timewarp.activity.CameraActivity

/**
 * The camera permissions were denied for good: "Allow" opens the app's system settings (the
 * activity checks again when it returns); closing leaves the camera.
 */
class PermissionResultCallback(
    private val activity: CameraActivity,
    private val permissions: Array<String>,
    private val viewModel: CameraKViewModel
) : DialogActionListener {
    override fun onPositiveClicked(dialogFragment: BaseDialogFragment<*, *>) {
        dialogFragment.dismissAllowingStateLoss()
        activity.hasPendingAction = false
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.permissionLauncher.launch(intent)
    }

    override fun onNegativeClicked(dialogFragment: BaseDialogFragment<*, *>) {
        dialogFragment.dismissAllowingStateLoss()
        activity.hasPendingAction = false
        activity.finish()
    }
}
