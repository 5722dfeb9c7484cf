package unnamed

import androidx.fragment.app.FragmentActivity

/** Whether a page of the class is in the activity (FragmentUtils.isShowing). */
object FragmentLookup {
    @JvmStatic
    fun hasFragment(activity: FragmentActivity?, clazz: Class<*>): Boolean = FragmentUtils.isShowing(activity, clazz)
}
