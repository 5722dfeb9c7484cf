package unnamed;

import android.view.animation.Animation;

import com.video.timewarp.databinding.FragmentSubscribeProBinding;

/** The pro page's dimming layer fades in as the trial sheet enters: it is shown when the fade starts. */
public final class SubscribeProFadeInListener implements Animation.AnimationListener {
    public final SubscribeProFragment fragment;

    public SubscribeProFadeInListener(SubscribeProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ((FragmentSubscribeProBinding) fragment.getBinding()).saveBg.setVisibility(0);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }
}
