/*
 * Animator listener that calls the bar's z with the stored menu view, index and direction when an
 * animation ends, unless that animation was cancelled first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
  /**
   * Set by onAnimationCancel and never reset, so an instance reused after a cancel would skip
   * every later end callback.
   */
  public boolean cancelled;
  public final ActionMenuView menuView;
  public final int targetIndex;
  public final boolean animateIn;
  public final BottomAppBar bottomAppBar;

  public BottomAppBarAnimatorListener(BottomAppBar bar, ActionMenuView view, int targetIndex, boolean animateIn) {
    this.bottomAppBar = bar;
    this.menuView = view;
    this.targetIndex = targetIndex;
    this.animateIn = animateIn;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    this.cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    if (!this.cancelled) {
      this.bottomAppBar.z(this.menuView, this.targetIndex, this.animateIn, false);
    }
  }
}
