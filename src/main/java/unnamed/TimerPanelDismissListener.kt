package unnamed

import android.widget.PopupWindow

/** The timer panel closed: its icon plays the press animation back. */
class TimerPanelDismissListener(private val panels: PopupPanels) : PopupWindow.OnDismissListener {
    override fun onDismiss() = panels.activity.playIconAnim(1)
}
