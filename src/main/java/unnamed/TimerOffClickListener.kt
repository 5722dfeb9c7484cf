package unnamed

import android.view.View

/** The timer panel's "Off" item. */
class TimerOffClickListener(private val panels: PopupPanels) : View.OnClickListener {
    override fun onClick(v: View?) = panels.selectTimer(0)
}
