/*
 * Runs when a tap bounce ends and clears ButtonAnimator's static animator references.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** A finished tap bounce (ButtonAnimator.playBounce) drops its animators. */
public final class ScaleAnimListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Clearing all three lets the finished animators be collected, and the next bounce builds
        // new ones.
        ButtonAnimator.scaleXAnimator = null;
        ButtonAnimator.scaleYAnimator = null;
        ButtonAnimator.bounceSet = null;
    }
}
