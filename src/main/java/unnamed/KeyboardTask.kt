package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard of the focused view (kind 3: a touch outside it). */
class KeyboardTask(private val helper: TouchHelper, private val kind: Int) : Runnable {
    override fun run() {
        val activity = helper.activity
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
