package unnamed;

import android.view.View;
import android.view.animation.Animation;

/** When the feedback page's dimmed background has faded out, it is hidden. */
public final class FeedbackBgEndListener implements Animation.AnimationListener {
    public final View view;

    public FeedbackBgEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
