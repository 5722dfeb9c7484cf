/*
 * Dismisses a dialog fragment when its animation ends, after letting it run beforeDismiss.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAnimatorListener extends AnimatorListenerAdapter {
  public final BaseDialogFragment fragment;

  public DismissAnimatorListener(BaseDialogFragment baseDialogFragment) {
    this.fragment = baseDialogFragment;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    Intrinsics.checkNotNull(animation, Strings.decode("", ""));
    // A fragment that is no longer added is left alone; dismissAllowingStateLoss works after state
    // is saved, and any exception it throws is printed rather than rethrown.
    if (fragment.isAdded()) {
      fragment.beforeDismiss();

      try {
        fragment.dismissAllowingStateLoss();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }

  }
}
