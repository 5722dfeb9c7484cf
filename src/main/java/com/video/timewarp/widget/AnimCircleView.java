/*
 * Draws a translucent circular halo behind the image content whose radius grows and shrinks with
 * an animated progress value. onSizeChanged fixes the centre and base radius, setColor tints both
 * paints, and onDraw adds animationProgress to the base radius each frame. The animators are built
 * on attach and drive the value through its setter, which invalidates the view. On detach the
 * set's listeners are dropped before it is ended.
 */
package com.video.timewarp.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ResourceIds;

public final class AnimCircleView extends AppCompatImageView {
    public final Paint fillPaint;
    public final Paint haloPaint;
    public int centerX;
    public int centerY;
    /**
     * Base halo radius in pixels, set from the view size in onSizeChanged.
     */
    public int radius;
    /**
     * Peak extra halo radius in pixels; defaults to 4dp, so 8px at density 2, unless the attribute
     * overrides it.
     */
    public int borderWidth;
    public ObjectAnimator growAnimator;
    public ObjectAnimator shrinkAnimator;
    public final AnimatorSet animatorSet;
    public int color;
    public final int animDuration;
    /**
     * Extra radius added to the base radius, written by the ObjectAnimators through the
     * "animationProgress" property setter.
     */
    @Keep
    private float animationProgress;

    public AnimCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = Color.BLACK;
        animatorSet = new AnimatorSet();
        setFocusable(true);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setClickable(true);
        // Flag 1 is anti-aliasing.
        fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        haloPaint = new Paint(1);
        this.haloPaint.setStyle(Paint.Style.FILL);
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
        if (null != attrs) {
            // Index 0 holds the fill colour and index 1 the border width, falling back to the
            // values set above.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.ATTRS_CHILD);
            color = a.getColor(0, Color.BLACK);
            borderWidth = (int) a.getDimension(1, borderWidth);
            a.recycle();
        }
        setColor(color);
        animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    public final float getAnimationProgress() {
        return this.animationProgress;
    }

    /**
     * Invalidating here is what makes each animator frame redraw the halo.
     */
    public final void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
        invalidate();
    }

    public final void setColor(int color) {
        this.color = color;
        int halo = Color.argb(Math.min(255, Color.alpha(this.color)),
                Math.min(255, Color.red(this.color) + 10),
                Math.min(255, Color.green(this.color) + 10),
                Math.min(255, Color.blue(this.color) + 10));
        this.fillPaint.setColor(this.color);
        // The halo takes the fill colour, then setAlpha must follow setColor so the colour's own
        // alpha is replaced by 77 of 255, about 30%.
        this.haloPaint.setColor(this.color);
        this.haloPaint.setAlpha(77);
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        createAnimation(animDuration);
    }

    @Keep
    private final void createAnimation(int duration) {
        ObjectAnimator progressAnimator1 = ObjectAnimator.ofFloat(this, "animationProgress", 0f, 0f);
        progressAnimator1.setDuration(duration);

        growAnimator = ObjectAnimator.ofFloat(this, "animationProgress", 0f, 0f);
        growAnimator.setDuration(duration);
        // Grows from the current progress to borderWidth, e.g. 0 to 8px.
        growAnimator.setFloatValues(animationProgress, borderWidth);

        shrinkAnimator = ObjectAnimator.ofFloat(this, "animationProgress", 0f, 0f);
        shrinkAnimator.setDuration(duration);
        // Shrinks back from borderWidth to 0.
        shrinkAnimator.setFloatValues(borderWidth, 0f);

        // after() sequences shrinkAnimator first and growAnimator once it ends.
        animatorSet.play(growAnimator).after(shrinkAnimator);
        // Restart the set whenever it finishes so the halo pulses continuously.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animatorSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // end() fires onAnimationEnd, so listeners are removed first or the listener would restart
        // the set on detach.
        animatorSet.removeAllListeners();
        animatorSet.end();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // With radius 88 and progress 8, the halo is drawn at 96px.
        float halo = (float) radius + animationProgress;
        canvas.drawCircle((float) centerX, (float) centerY, halo, this.haloPaint);
        // Drawing the halo before super puts the image on top of it.
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        int contentWidth = Math.min(w, h);
        // Leaves one and a half border widths of margin, e.g. 200x300 with border 8 gives 100 - 8
        // - 4 = 88.
        radius = contentWidth / 2 - borderWidth - borderWidth / 2;
    }
}
