/*
 * Clips the whole view, background and children alike, to a path rebuilt on every size change from
 * the width, the height and a fixed pixel radius read from a dimension resource. draw applies that
 * clip around the normal drawing.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.AppFilesDir;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedFrameLayout extends FrameLayout {

    public final int cornerRadius;

    public final Path clipPath;

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.cornerRadius = AppFilesDir.getDimensionPixelSize(R.dimen.cm_dp_18);
        this.clipPath = new Path();
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // restoreToCount in the finally block removes the clip even if super.draw throws, so later
        // drawing on the same canvas is not clipped.
        int saveCount = canvas.save();
        canvas.clipPath(this.clipPath);

        try {
            super.draw(canvas);

        } finally {
            canvas.restoreToCount(saveCount);
        }

    }

    // Only the top corners are rounded; the bottom edge stays square.
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.clipPath.reset();
        float radius = (float)this.cornerRadius;
        float width = (float)this.getWidth();
        float height = (float)this.getHeight();
        this.clipPath.moveTo(radius, 0.0F);
        this.clipPath.lineTo(width - radius, 0.0F);
        // quadTo uses the corner itself as the control point, giving a curve close to a quarter
        // circle; with width 300 and radius 18 the top edge runs from x 18 to 282, then curves
        // down to (300, 18).
        this.clipPath.quadTo(width, 0.0F, width, radius);
        this.clipPath.lineTo(width, height);
        this.clipPath.lineTo(0.0F, height);
        this.clipPath.lineTo(0.0F, radius);
        this.clipPath.quadTo(0.0F, 0.0F, radius, 0.0F);
        this.clipPath.close();
    }
}
