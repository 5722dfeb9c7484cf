package unnamed

import com.video.timewarp.activity.CameraActivity

/** Whether the camera page can't take a recording now: the page is going or the camera was lost. */
object Adjust {
    @JvmStatic
    fun adJust(camera: CameraControl, cameraView: CameraActivity, activity: CameraActivity): Boolean =
        activity.isFinishing || activity.isDestroyed || cameraView.isDestroyed || camera.disconnectFlag.get()
}
