package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves the chooser's tab indicator from its place to the chosen tab as the animation runs. */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View indicator;
    public final float startX;
    public final float targetX;

    public IndicatorUpdateListener(View indicator, float startX, float targetX) {
        this.indicator = indicator;
        this.startX = startX;
        this.targetX = targetX;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        indicator.setTranslationX(startX + (targetX - startX) * fraction);
    }
}
