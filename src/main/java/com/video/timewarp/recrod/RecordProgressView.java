/*
 * Draws a circular record button: a red arc that sweeps clockwise from the top in proportion to
 * progress, a white filled disc in the middle and a small red rounded square inside it. onLayout
 * derives all geometry once from the view width, so onDraw depends on a layout pass having set
 * arcRect and innerRect. setProgress turns a 0-to-1 fraction into the arc's sweep and requests a
 * redraw.
 */
package com.video.timewarp.recrod;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DimensionUtils;

public class RecordProgressView extends View {
    public final Paint paint = new Paint();
    /**
     * Sweep in degrees, capped at 360; getProgress returns this angle, not the fraction passed to
     * setProgress.
     */
    public float progressAngle; // represent angle of progress
    public float indicatorSize; // base size of the inner rounded square
    public float arcRadius;
    public RectF arcRect;
    public RectF innerRect;
    public float strokeWidth;
    public float circleRadius;
    public final int cornerRadius;
    public final int backgroundColor = Color.parseColor("#FFFFFF");

    public final int progressColor = Color.parseColor("#EE3535");

    public RecordProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        cornerRadius = DimensionUtils.dpToPx(5f);
    }

    public float getProgress() {
        return progressAngle;
    }

    public void setProgress(float percentage) {
        // For example 0.25 gives 90 degrees, and 1.2 gives 432, which the check below caps to 360.
        progressAngle = percentage * 360f; // map with angle
        if (progressAngle >= 360) { // checking exceed
            progressAngle = 360;
        }
        invalidate();
    }

    public void setMinProgress(float percentage) {
        // intentionally ignored
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // draw progress arc
        paint.setColor(progressColor);
        // A start angle of -90 puts the arc's start at twelve o'clock, since Canvas measures 0
        // degrees at three o'clock.
        canvas.drawArc(arcRect, -90, progressAngle, false, paint);

        // draw big circle
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // circleRadius is already half of 0.83 of the width and is halved again here, so a 200 px
        // view gives circleRadius 83 and a drawn radius of 41.5.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, circleRadius / 2f, paint);

        // draw small rect
        paint.setColor(progressColor);
        canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Geometry is built only while arcRadius is still 0, so later size changes keep the first
        // measurements; a zero width leaves arcRadius at 0 and retries on the next layout.
        if (arcRadius == 0) { // first initialize
            float minRadius = getWidth();
            strokeWidth = minRadius * 0.061f;
            arcRadius = (minRadius - strokeWidth) / 2;
            indicatorSize = minRadius * 0.37f;
            circleRadius = minRadius * 0.83f / 2;
            // With width 200 the stroke is 12.2, the arc radius 93.9 and indicatorSize 74, so the
            // square spans 18.5 px either side of (100, 100) and arcRect is inset 6.1 px so the
            // stroke stays inside the view.
            innerRect = new RectF(getWidth() / 2f - indicatorSize / 4f, getWidth() / 2f - indicatorSize / 4f, getWidth() / 2f + indicatorSize / 4f, getWidth() / 2f + indicatorSize / 4f);
            arcRect = new RectF(0 + strokeWidth / 2, 0 + strokeWidth / 2, minRadius - strokeWidth / 2, minRadius - strokeWidth / 2);
        }
    }
}
