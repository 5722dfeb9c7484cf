/*
 * Listens to an animation on SubscribeProFragment and hides the fragment's saveBg view once it
 * ends; start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.video.timewarp.databinding.FragmentSubscribeProBinding;

public final class SubscribeProAnimationListener implements Animation.AnimationListener {
	public final SubscribeProFragment fragment;
	public SubscribeProAnimationListener(SubscribeProFragment subscribeProFragment) {
		fragment = subscribeProFragment;
	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		SubscribeProFragment animationListener = fragment;
		FragmentSubscribeProBinding binding = (FragmentSubscribeProBinding) animationListener.getBinding();
		// 8 is View.GONE, so saveBg also stops taking layout space.
		binding.saveBg.setVisibility(8);
	}
}
