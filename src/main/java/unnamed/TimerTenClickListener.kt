package unnamed

import android.view.View

/** The timer panel's "Ten" item. */
class TimerTenClickListener(private val panels: PopupPanels) : View.OnClickListener {
    override fun onClick(v: View?) = panels.selectTimer(3)
}
