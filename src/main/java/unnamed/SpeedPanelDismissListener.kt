package unnamed

import android.widget.PopupWindow

/** The speed panel closed: its icon plays the press animation back. */
class SpeedPanelDismissListener(private val panels: PopupPanels) : PopupWindow.OnDismissListener {
    override fun onDismiss() = panels.activity.playIconAnim(2)
}
