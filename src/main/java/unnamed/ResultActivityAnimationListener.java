/*
 * Animation listener for the result screen that shows the binding's saveBg view when the animation
 * starts; end and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.databinding.ActivityResultBinding;

public final class ResultActivityAnimationListener implements Animation.AnimationListener {
    public final ResultActivity activity;

    public ResultActivityAnimationListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation it) {
    }

    @Override
    public final void onAnimationRepeat(Animation it) {
    }

    /**
     * Visibility 0 is View.VISIBLE, so the view appears at the start of the animation, not at its
     * end.
     */
    @Override
    public final void onAnimationStart(Animation it) {
        ((ActivityResultBinding) this.activity.getMBinding()).saveBg.setVisibility(0);
    }
}
