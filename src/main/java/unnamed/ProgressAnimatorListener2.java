/*
 * Copies each animation frame's value into a CircularProgressView and asks it to redraw, so the
 * view follows the running ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.video.timewarp.widget.CircularProgressView;

// Proxy to update CircularProgressView
public final class ProgressAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView progressView;

    public ProgressAnimatorListener2(CircularProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Casts to Float and unboxes it, so the animator must produce Float values, for example
        // from ValueAnimator.ofFloat, or this throws ClassCastException.
        float progress = (float) animation.getAnimatedValue();
        // Stores the value and requests a redraw.
        this.progressView.progress = progress;
        this.progressView.invalidate();
    }
}
