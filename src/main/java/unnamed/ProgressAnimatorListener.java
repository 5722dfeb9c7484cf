/*
 * Copies each animation frame's value into a circular progress view and asks for a redraw, so the
 * animator must produce Float values.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.video.timewarp.widget.CircularProgressView;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView progressView;

    public ProgressAnimatorListener(CircularProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        progressView.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Without this the view would keep drawing the old progress until something else redraws
        // it.
        progressView.invalidate();
    }
}
