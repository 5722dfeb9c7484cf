/*
 * Animator listener that, when a progress animation ends, stores its target value in the loading
 * fragment's retryCount, so later progress calls compare against the reached value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AiEffectLoadingFragment $this_apply;
    public final int $progress;

    public AnimationEndListener(AiEffectLoadingFragment aIEffectLoadingFragment, int i) {
        this.$this_apply = aIEffectLoadingFragment;
        this.$progress = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, Strings.concat("", ""));
        // Also runs after cancel(), because a cancelled ValueAnimator still calls onAnimationEnd.
        this.$this_apply.retryCount = this.$progress;
    }
}
