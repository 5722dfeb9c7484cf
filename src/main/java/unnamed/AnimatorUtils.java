package unnamed;

import android.animation.Animator;

/** Stops an animation for good: cancelled, its listeners dropped, jumped to its end. */
public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    public static void cancelAnimator(Animator animator) {
        animator.cancel();
        animator.removeAllListeners();
        animator.end();
    }

    public static void cancel(Animator animator) {
        cancelAnimator(animator);
    }
}
