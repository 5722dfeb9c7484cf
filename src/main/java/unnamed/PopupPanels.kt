package unnamed

import android.widget.PopupWindow
import android.widget.TextView
import com.video.timewarp.activity.CameraActivity
import com.video.timewarp.databinding.ActivityCameraKBinding
import timewarpscanner.facescan.timewarp.timewarpscan.R

/** The camera's timer panel (off/3/5/10 s) and speed panel (0.5-2.0x), shown under their icons. */
class PopupPanels(@JvmField val activity: CameraActivity, @JvmField val binding: ActivityCameraKBinding) {
    @JvmField var timerPopup: PopupWindow? = null
    @JvmField var speedPopup: PopupWindow? = null
    @JvmField var timerMode = 0
    @JvmField var itemSpacing = 0

    /** Marks the chosen timer in the panel. */
    fun updateTimerSelection() {
        val view = timerPopup?.contentView ?: return
        val ids = intArrayOf(R.id.off_timer, R.id.three_timer, R.id.five_timer, R.id.ten_timer)
        for (i in ids.indices) {
            val item = view.findViewById<TextView>(ids[i]) ?: continue
            item.isSelected = i == timerMode
            item.setTextColor(activity.getColor(if (i == timerMode) R.color.tab_color_checked else R.color.white))
        }
    }

    /** A timer was chosen: it is kept, its icon shown, and the panel closed. */
    fun selectTimer(mode: Int) {
        timerMode = mode
        activity.startCountdown(mode, true)
        updateTimerSelection()
        timerPopup?.dismiss()
    }
}
