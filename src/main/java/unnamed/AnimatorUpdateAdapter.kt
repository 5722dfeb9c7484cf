/*
 * Forwards each animation frame's value, which must be an Int, to the CircleProgressView as its
 * progress.
 */
package unnamed

import android.animation.ValueAnimator
import com.video.timewarp.widget.CircleProgressView

class AnimatorUpdateAdapter(
    val owner: CircleProgressView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.setProgress(animation.animatedValue as Int)
    }
}
