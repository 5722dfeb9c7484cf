/*
 * Forwards each animation frame's value to the loading fragment's progress bar.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.video.timewarp.databinding.FragmentAiEffectLoadingBinding;

/** Moves the AI loading screen's progress bar along with its animator (SetProgressCoroutine). */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AiEffectLoadingFragment fragment;

    public ProgressUpdateListener(AiEffectLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Frames that arrive after the fragment is detached are dropped, so its binding is not
        // touched. The animated value must be an Integer, as the cast requires.
        if (fragment.isAdded()) {
            ((FragmentAiEffectLoadingBinding) fragment.getBinding()).progress.setProgress((Integer) animation.getAnimatedValue());
        }
    }
}
