/*
 * Converts dp to whole pixels with the system display density, rounding half up.
 */
package unnamed

import android.content.res.Resources

object SizeUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
