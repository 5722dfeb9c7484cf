package unnamed

import com.video.timewarp.activity.CameraActivity

/** The camera hears app-wide changes (the Pro state): it shows or hides its banner. */
class CameraActivityObserver(private val activity: CameraActivity) : ObserverRegistry.Observer {
    override fun onChanged(event: Any?) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.showBannerAdsLayout()
        }
    }
}
