/*
 * Holds one animation keyframe: start and end values with their frames, an optional interpolator,
 * and lazily computed progress bounds. getStartProgress and getEndProgress turn frames into
 * fractions of the composition's frame range and cache them in startProgress and endProgress.
 * getEndProgress builds on getStartProgress, so end progress is always start progress plus the
 * keyframe's share of the range.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

public class Keyframe<T> {
    public float endValueCache;
    @Nullable
    public T endValue;
    public float startValueCache;
    @Nullable
    public final T startValue;
    @Nullable
    public final Interpolator interpolator;
    public final float startFrame;
    @Nullable
    public Float endFrame;
    @Nullable
    public final CompositionContext composition;

    /**
     * Without a composition the keyframe holds one value with no interpolator, and the progress
     * getters return the fixed 0 and 1.
     */
    public Keyframe(T startValue) {
        this.startValueCache = -3987645.8f;
        this.endValueCache = -3987645.8f;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        // A null endFrame gives 1. Example: startBound 0, endBound 100, startFrame 25, endFrame 75
        // gives 0.25 + 50 / 100 = 0.75.
        if (Float.MIN_VALUE == this.endProgress) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                CompositionContext composition = this.composition;
                this.endProgress = ((this.endFrame.floatValue() - this.startFrame) / (composition.endBound - composition.startBound)) + startProgress;
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (Float.MIN_VALUE == this.startProgress) {
            float startFrame = this.startFrame;
            CompositionContext composition = this.composition;
            float startBound = composition.startBound;
            // Fraction of the composition's range where the keyframe begins: with bounds 0 and 100
            // and startFrame 25, the result is 0.25.
            this.startProgress = (startFrame - startBound) / (composition.endBound - startBound);
        }
        return this.startProgress;
    }

    public final boolean hasNoInterpolator() {
        return this.interpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    public Keyframe(CompositionContext composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.startValueCache = -3987645.8f;
        this.endValueCache = -3987645.8f;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public int endIntCache = 784923401;
    public int startIntCache = 784923401;
    /**
     * Both progress fields start at Float.MIN_VALUE, which the getters treat as not yet computed;
     * a null composition bypasses these caches entirely.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;
}
