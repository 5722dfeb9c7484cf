/*
 * Runs when a star's pulse animation ends. If that star holds an EndBinding that asked for
 * animation and its rating animator is not busy with a selection, it unchecks every star and rocks
 * the bound star through ±20 degrees over two seconds, with AnimatorResetListener clearing the
 * stored animator afterwards. The pulse field is cleared in every case so onDraw stops drawing the
 * glow.
 */
package com.video.timewarp.rate.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public final class StarEndListener extends AnimatorListenerAdapter {

  // =========================================================================
  // 变量
  // =========================================================================
  public final StarCheckView view;

  public StarEndListener(final StarCheckView ckv) {
    super();
    view = ckv;
  }

  @Override
  public final void onAnimationEnd(final Animator animation) {
    super.onAnimationEnd(animation);
    if (view.animationEndListener != null) {
      StarRatingAnimator.EndBinding bd = (StarRatingAnimator.EndBinding) view.animationEndListener;
      StarRatingAnimator wd = bd.owner;
      if (bd.animate && !wd.animating) {
        if (wd.stars != null) {
          for (Object s : wd.stars) {
            if (s != null) {
              ((StarCheckView) s).setCheck(false);
            }
          }
        }
        wd.rotationAnimator = ObjectAnimator.ofFloat(bd.star, "rotation", new float[]{20.0f, -20.0f, 20.0f, -20.0f, 0.0f});
        wd.rotationAnimator.setDuration(2000);
        wd.rotationAnimator.addListener(new AnimatorResetListener(bd));
        wd.rotationAnimator.start();
      }
    }
    view.pulseAnimator = null;
  }

}
