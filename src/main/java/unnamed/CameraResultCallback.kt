package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.video.timewarp.activity.CameraActivity

/** Back from the system settings: with the camera permissions the camera opens, else the page closes. */
class CameraResultCallback(private val activity: CameraActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (CameraKViewModel.hasCameraPermissions(activity, activity.needsRecordAudio)) {
            activity.cameraLifecycle.checkCameraPermissionsAndSetup()
        } else {
            activity.finish()
        }
    }
}
