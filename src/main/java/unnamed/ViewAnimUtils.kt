package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** The press animation of the camera's icons. */
object ViewAnimUtils {
    @JvmField
    var animation: Animation? = null

    private val views = ArrayList<View>()

    @JvmStatic
    fun playClickAnim(view: View) {
        val anim = ScaleAnimation(1f, 0.85f, 1f, 0.85f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anim.duration = 100L
        anim.repeatCount = 1
        anim.repeatMode = Animation.REVERSE
        animation = anim
        views.add(view)
        view.startAnimation(anim)
    }

    @JvmStatic
    fun cancelAll() {
        for (view in views) view.clearAnimation()
    }

    @JvmStatic
    fun clear() {
        views.clear()
    }
}
