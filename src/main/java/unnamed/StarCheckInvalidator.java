/*
 * Invalidates the star check view on every animation frame, so the view repaints as the animation
 * progresses.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.video.timewarp.rate.view.StarCheckView;

public final class StarCheckInvalidator implements ValueAnimator.AnimatorUpdateListener {
	public final StarCheckView view;

	public StarCheckInvalidator(StarCheckView starCheckView) {
		this.view = starCheckView;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		this.view.invalidate();
	}
}
