/*
 * Puts a loaded Lottie composition on the promotion page's pro button and starts it playing.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.video.timewarp.databinding.FragmentPromotionProBinding;

/** The promotion's downloaded button animation: once loaded, the pro button plays it. */
public final class AnimationLoadedListener implements LottieListener<LottieComposition> {
    public final PromotionProFragment fragment;

    public AnimationLoadedListener(PromotionProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(LottieComposition composition) {
        // The load finishes asynchronously, so the fragment may already have left the screen; in
        // that case the composition is dropped.
        if (fragment.isAdded() && fragment.getView() != null) {
            ((FragmentPromotionProBinding) fragment.getBinding()).lvProBtn.setComposition(composition);
            ((FragmentPromotionProBinding) fragment.getBinding()).lvProBtn.playAnimation();
        }
    }
}
