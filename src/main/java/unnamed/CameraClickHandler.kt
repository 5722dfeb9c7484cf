package unnamed

import android.view.Gravity
import com.video.timewarp.activity.CameraActivity

/**
 * The camera screen's clicks (CameraActivity.onClick, where it is called ClickHandler): the timer
 * and speed panels under their icons, and the music page.
 */
class CameraClickHandler(@JvmField val activity: CameraActivity) {
    suspend fun toggleSpeedPanel() {
        val popup = activity.popupPanels.speedPopup ?: return
        if (popup.isShowing) popup.dismiss() else popup.showAsDropDown(activity.mBinding.ivSpeed, 0, activity.popupPanels.itemSpacing, Gravity.START)
    }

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
