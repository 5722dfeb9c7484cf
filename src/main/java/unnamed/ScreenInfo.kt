package unnamed

import android.content.res.Resources

/** The screen's shape and its system bars. */
object ScreenInfo {
    private val metrics get() = Resources.getSystem().displayMetrics

    /** Taller than 16:9 (the record controls then sit under the preview). */
    @JvmStatic
    val isLongScreen: Boolean
        get() = metrics.heightPixels * 9 > metrics.widthPixels * 16

    @JvmStatic
    val statusBarHeight: Int
        get() = dimen("status_bar_height")

    @JvmStatic
    val navigationBarHeight: Int
        get() = dimen("navigation_bar_height")

    private fun dimen(name: String): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
