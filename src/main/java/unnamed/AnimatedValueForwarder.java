/*
 * Forwards each animation frame's value to a FloatValueTarget. The update listener reads the
 * animator's current value and passes it on unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedValueForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final FloatValueTarget target;

    public AnimatedValueForwarder(FloatValueTarget target) {
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FloatValueTarget target = this.target;
        // This fails fast with NullPointerException if target is null. The Float cast needs an
        // animator that produces float values.
        target.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        Float f = (Float) animatedValue;
        target.setAnimatedValue(f);
    }
}
