package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Whether a page of the class is in the activity (FragmentUtils.isShowing). */
object FragmentLookup {
    @JvmStatic
    fun hasFragment(activity: FragmentActivity?, clazz: Class<*>): Boolean = FragmentUtils.isShowing(activity, clazz)

    /** The page of the class in the fragment manager (FragmentUtils.findFragmentByClass). */
    @JvmStatic
    fun findByClass(manager: FragmentManager, message: String, clazz: Class<*>): Fragment? =
        FragmentUtils.findFragmentByClass(manager, message, clazz)
}
