package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.video.timewarp.rate.view.StarCheckView;

/** Ends a star's shrink animation: the unfilled star is then drawn at full size again. */
public final class ShrinkListener extends AnimatorListenerAdapter {
    public final StarCheckView view;

    public ShrinkListener(StarCheckView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.shrinkAnimator = null;
        view.postInvalidate();
    }
}
