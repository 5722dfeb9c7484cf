package unnamed

import android.view.View

/** The timer panel's "Five" item. */
class TimerFiveClickListener(private val panels: PopupPanels, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = panels.selectTimer(2)
}
