package unnamed

import com.video.timewarp.activity.CameraActivity

/** The offer shown when a free user tries an AI effect: the Pro page for AI video. */
class AiUnlockManager {
    fun show(activity: CameraActivity) {
        activity.showProPage(1, true, activity.saveMode == 1)
    }

    companion object {
        @JvmField
        val instance = AiUnlockManager()
    }
}
