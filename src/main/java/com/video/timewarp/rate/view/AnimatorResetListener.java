/*
 * Clears the owning StarRatingAnimator's rotationAnimator when the star rotation finishes, is
 * ended early or is cancelled, since end() and cancel() both deliver onAnimationEnd.
 */
package com.video.timewarp.rate.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorResetListener extends AnimatorListenerAdapter {

  // =========================================================================
  // 变量
  // =========================================================================
  public final StarRatingAnimator.EndBinding binding;

  public AnimatorResetListener(final StarRatingAnimator.EndBinding bind) {
    super();
    binding = bind;
  }

  @Override
  public final void onAnimationEnd(final Animator animation) {
    super.onAnimationEnd(animation);
    binding.owner.rotationAnimator = null;
  }

}
