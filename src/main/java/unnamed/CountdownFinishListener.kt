package unnamed

import com.video.timewarp.activity.CameraActivity

/** The capture timer ran out: the camera may be operated again and the capture starts. */
class CountdownFinishListener(private val activity: CameraActivity) {
    fun onCountdownFinished() {
        activity.canOperate.set(true)
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.startCapture()
        }
    }
}
