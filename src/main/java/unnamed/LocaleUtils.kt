/*
 * Tells whether a context's current configuration lays views out right to left.
 */
package unnamed

import android.content.Context
import android.view.View

object LocaleUtils {
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
