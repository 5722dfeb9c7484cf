/*
 * Frames its content with a rounded-rectangle outline colored by a gradient. Stroke width and
 * corner radius start from dimension resources and can be overridden by XML attributes. onDraw
 * rebuilds a left-to-right linear gradient over the current width on every draw and strokes a
 * rounded rectangle inset within the bounds. The setters store the new value and invalidate so the
 * next draw uses it.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.AppFilesDir;
import unnamed.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class GradientBorderView extends FrameLayout {
    public float cornerRadius;
    public float strokeWidth;
    public int[] gradientColors;
    public final Paint strokePaint;
    public final RectF rect;

    public GradientBorderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners.
        this.strokePaint = new Paint(1);
        this.rect = new RectF();
        this.cornerRadius = AppFilesDir.getDimen(R.dimen.cm_dp_16);
        this.strokeWidth = AppFilesDir.getDimen(R.dimen.cm_dp_2);
        this.gradientColors = new int[]{Color.parseColor("#27FFFF"), Color.parseColor("#4F9AF2"), Color.parseColor("#D665FD")};
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            // Index 1 of ResourceIds.ATTRS_FLAGS sets the stroke width and index 0 the corner
            // radius; a missing attribute keeps the default.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.ATTRS_FLAGS);
            Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
            this.strokeWidth = a.getDimension(1, this.strokeWidth);
            this.cornerRadius = a.getDimension(0, this.cornerRadius);
            a.recycle();
        }

        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // super.onDraw paints first, so the border lies over it; children are drawn after onDraw
        // and cover the border where they overlap.
        super.onDraw(canvas);
        // A new shader on each draw picks up the current width and the colors from
        // setGradientColors; with null positions the colors are evenly spaced, and CLAMP extends
        // the end colors.
        Shader shader = (Shader)(new LinearGradient(0.0F, 0.0F, (float)this.getWidth(), 0.0F, this.gradientColors, (float[])null, Shader.TileMode.CLAMP));
        this.strokePaint.setShader(shader);
        // Inset by half the stroke so the whole border stays inside the view.
        float inset = this.strokeWidth / (float)2;
        // With strokeWidth 4 the rect runs from 2 to width − 2, and the stroke, centered on that
        // edge, covers 0–4 and width − 4 to width.
        this.rect.set(inset, inset, (float)this.getWidth() - this.strokeWidth / (float)2, (float)this.getHeight() - this.strokeWidth / (float)2);
        canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.strokePaint);
    }

    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        this.invalidate();
    }

    public final void setStrokeWidth(float width) {
        this.strokeWidth = width;
        // The paint holds its own copy of the stroke width, so it is updated here; the radius and
        // colors are read directly in onDraw and need only invalidate.
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.invalidate();
    }

    public final void setGradientColors(int[] colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.gradientColors = colors;
        this.invalidate();
    }
}
