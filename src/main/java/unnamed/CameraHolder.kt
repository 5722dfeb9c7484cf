package unnamed

import com.video.timewarp.activity.CameraActivity

/**
 * The camera's back handling: a back press first closes the page shown over the camera (the
 * topmost fragment), else leaves the camera as its back button does. CameraActivity calls it
 * FragmentBackHandler; FragmentLifecycleListener reacts to the pages coming and going.
 */
class CameraHolder(@JvmField val activity: CameraActivity) {
    fun onBackPressed() {
        val manager = activity.supportFragmentManager
        val top = manager.fragments.lastOrNull { it.isVisible && it.id != 0 }
        if (top != null) {
            manager.beginTransaction().remove(top).commitAllowingStateLoss()
            return
        }
        if (activity.isSpecialEffectActive || activity.isGiftEffectActive()) {
            activity.backToMain()
        }
        activity.finish()
    }

    companion object {
        const val TAG = "CameraFragments"
    }
}
