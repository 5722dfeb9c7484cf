package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.video.timewarp.rate.view.StarCheckView;

/** Ends a star's appear animation: the filled star is then drawn at full size. */
public final class AppearListener extends AnimatorListenerAdapter {
    public final StarCheckView view;

    public AppearListener(StarCheckView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.appearAnimator = null;
    }
}
