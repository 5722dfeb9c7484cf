package unnamed

import android.view.View

/** The timer panel's "Three" item. */
class TimerThreeClickListener(private val panels: PopupPanels) : View.OnClickListener {
    override fun onClick(v: View?) = panels.selectTimer(1)
}
