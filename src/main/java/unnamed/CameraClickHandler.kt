package unnamed

import android.view.Gravity
import com.video.timewarp.activity.CameraActivity

/**
 * The camera screen's clicks (CameraActivity.onClick, where it is called ClickHandler): the timer
 * panel under its icon and the music page (the speed panel: SpeedPopupCoroutine).
 */
class CameraClickHandler(@JvmField val activity: CameraActivity) {
    /** The timer icon (the current timer given): its panel opens with that timer marked. */
    suspend fun switchCountdown(mode: Int) {
        val panels = activity.popupPanels
        val popup = panels.timerPopup ?: return
        panels.timerMode = mode
        panels.updateTimerSelection()
        if (popup.isShowing) popup.dismiss() else popup.showAsDropDown(activity.mBinding.ivCountdown, 0, panels.itemSpacing, Gravity.START)
    }

    suspend fun openMusic() {
        activity.openSelectMusic()
    }

    companion object {
        const val TAG = "ClickHandler"
    }
}
