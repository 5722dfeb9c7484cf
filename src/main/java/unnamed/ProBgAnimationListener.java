/*
 * Waits for the pro page's background Lottie animation to end, then starts the page's button
 * animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.databinding.FragmentSubscribeProBinding;

/** When the pro page's background animation ends, the button animation starts. */
public final class ProBgAnimationListener extends AnimatorListenerAdapter {
    public final SubscribeProFragment fragment;
    public final LottieAnimationView background;

    public ProBgAnimationListener(SubscribeProFragment fragment, LottieAnimationView background) {
        this.fragment = fragment;
        this.background = background;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaching first means a replay of the background does not start the button again through
        // this listener.
        background.removeAnimatorListener(this);
        // The fragment may have left its activity while the animation ran, so the binding is used
        // only while it is added.
        if (fragment.isAdded()) {
            ((FragmentSubscribeProBinding) fragment.getBinding()).lvProBtn.playAnimation();
        }
    }
}
