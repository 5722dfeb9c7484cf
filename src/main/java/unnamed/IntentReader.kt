package unnamed

import com.video.timewarp.activity.CameraActivity

/** Reads the camera's start extras (in CameraActivity.onCreate) and asks for the effect templates. */
class IntentReader(@JvmField val activity: CameraActivity) {
    suspend fun preload() {
        EffectStore.requestTemplates()
    }
}
