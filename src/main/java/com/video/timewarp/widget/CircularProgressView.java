/*
 * Draws an indeterminate spinner. A one-second linear ValueAnimator from 0 to 1 repeats forever,
 * and onDraw turns a fixed quarter arc by progress times 360 degrees. start and stop own the
 * animator: it starts on attach only when the view is visible and is always stopped on detach.
 */
package com.video.timewarp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.ProgressAnimatorListener;

/**
 * Busy ring shown while a video is being saved: an arc turns round the track from the moment the
 * view is attached until stop() is called.
 */
public final class CircularProgressView extends View {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    /** Turn fraction 0..1, written by the animator's ProgressAnimatorListener. */
    public float progress;
    public ValueAnimator animator;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF00DFF9);
    }

    public void start() {
        // An animator that is already running is kept, so repeated start calls do not stack
        // animators.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ProgressAnimatorListener(this));
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // cancel stops the updates, and the field is cleared so that a later start builds a
            // new animator.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached while hidden does not spin until start is called.
        if (getVisibility() == VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = arcPaint.getStrokeWidth() / 2;
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(arcRect, trackPaint);
        // The 90-degree arc begins at 12 o'clock when progress is 0 and at 6 o'clock when progress
        // is 0.5.
        canvas.drawArc(arcRect, progress * 360f - 90f, 90f, false, arcPaint);
    }
}
