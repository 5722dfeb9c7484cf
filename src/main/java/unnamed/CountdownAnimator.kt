/*
 * Shows a per-second countdown on a TextView. One AnimatorSet plays a scale and a fade together,
 * and both repeat once for each remaining second. When the set ends, the view is hidden and the
 * listener fires unless cancelled is set. The set and both animators are stored in the fields, and
 * animatorSet is cleared when the set ends.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView

/** The capture timer's big number: each second it shrinks and fades; at the end the listener runs. */
object CountdownAnimator {
    @JvmField var animatorSet: AnimatorSet? = null
    @JvmField var scaleAnimator: ObjectAnimator? = null
    @JvmField var alphaAnimator: ObjectAnimator? = null
    @JvmField var cancelled = false

    @JvmStatic
    fun start(seconds: Int, listener: CountdownFinishListener, view: TextView) {
        var left = seconds
        view.text = left.toString()
        view.visibility = View.VISIBLE
        val scale = ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1f)
        // With repeatCount at seconds - 1, each animator plays seconds times at one second each.
        // For 3 the label reads 3, then 2, then 1, over three seconds.
        scale.repeatCount = seconds - 1
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.2f)
        alpha.repeatCount = seconds - 1
        scale.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                // Only the scale animator has the repeat listener, so each cycle lowers the number
                // once rather than twice.
                left--
                view.text = left.toString()
            }
        })
        val set = AnimatorSet()
        set.duration = 1000L
        set.playTogether(scale, alpha)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                animatorSet = null
                // The view is hidden either way; only the listener call depends on cancelled.
                if (!cancelled) listener.onCountdownFinished()
            }
        })
        scaleAnimator = scale
        alphaAnimator = alpha
        animatorSet = set
        set.start()
    }

}
