/*
 * Copies each animation frame's value into a CircularProgressView's progress field, so a
 * ValueAnimator drives the ring.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.video.timewarp.widget.CircularProgressView;

public final class CircularProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView view;

    public CircularProgressUpdateListener(CircularProgressView circularProgressView) {
        this.view = circularProgressView;
    }

    /**
     * The animator must produce Float values, as from ValueAnimator.ofFloat, or the cast fails;
     * only the field is assigned here.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    }
}
