/*
 * Shows short toasts with the application context, either plain or inflated from a ToastConfig's
 * custom layout. Unlike ToastHelper, no call here switches to the main thread.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.video.timewarp.MyApp

/** Toasts of the camera screen. */
object ToastUtils {
    @JvmStatic
    fun show(resId: Int) = show(MyApp.appContext.getString(resId))

    @JvmStatic
    fun show(text: CharSequence) {
        Toast.makeText(MyApp.appContext, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(config: ToastConfig) {
        // With no custom layout, the config falls back to a plain toast, with empty text when none
        // is set.
        val layout = config.layout ?: return show(config.text ?: "")
        val context = MyApp.appContext
        // The text goes into android.R.id.message, or else into the first TextView that findText
        // finds.
        val view = LayoutInflater.from(context).inflate(layout.layoutRes, null)
        (view.findViewById<TextView>(android.R.id.message) ?: findText(view))?.text = config.text
        val toast = Toast(context)
        @Suppress("DEPRECATION")
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        // The layout's yOffset is in dp and is converted to pixels; the x offset stays 0.
        toast.setGravity(layout.gravity, 0, SizeUtils.dp2px(layout.yOffset.toFloat()))
        toast.show()
    }

    /**
     * A depth-first search that returns the first TextView, checking each view before its
     * children.
     */
    private fun findText(view: android.view.View): TextView? {
        if (view is TextView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
