/*
 * Animator listener that sets field c of the given HideBottomViewOnScrollBehavior to null once an
 * animation ends; the other animation callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomViewHideListener
extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public BottomViewHideListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.behavior.c = null;
    }
}
