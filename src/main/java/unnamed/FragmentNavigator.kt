package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The camera's name for EffectNavigator.showFragment: adds a page into a container of the activity. */
object FragmentNavigator {
    @JvmStatic
    fun show(
        host: FragmentActivity, type: Class<out Fragment>, args: Bundle?, containerId: Int,
        addToBackStack: Boolean, animate: Boolean, replace: Boolean
    ): Fragment? = EffectNavigator.showFragment(host, type, args, containerId, addToBackStack, animate, replace)
}
