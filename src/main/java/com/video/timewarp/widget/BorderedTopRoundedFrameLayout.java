package com.video.timewarp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.AppFilesDir;
import unnamed.ResourceUtils;

/**
 * Frame layout with rounded top corners and square bottom ones; children are clipped to that
 * shape, and an optional border traces the top and sides.
 */
public final class BorderedTopRoundedFrameLayout extends FrameLayout {
    public final int cornerRadius = AppFilesDir.getDimen(R.dimen.cm_dp_8);
    public final Path clipPath = new Path();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean showBorder = false;

    public BorderedTopRoundedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint paint = borderPaint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(AppFilesDir.getDimen(R.dimen.cm_dp_1));
        paint.setColor(ResourceUtils.getColor(context, R.color.tab_color_checked));
        // Without this the view group's draw() can be skipped, losing both the clip and the
        // border.
        setWillNotDraw(false);
    }

    public final void setShowBorder(boolean showBorder) {
        if (this.showBorder != showBorder) {
            this.showBorder = showBorder;
            invalidate();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        try {
            super.draw(canvas);
        } finally {
            // Restored in finally so a failing child draw cannot leave the clip on the shared
            // canvas.
            canvas.restoreToCount(save);
        }
        // Drawn after the restore so the clip does not cut the stroke; there is no bottom edge.
        if (showBorder && getWidth() > 0 && getHeight() > 0) {
            Paint paint = borderPaint;
            // Inset by half the stroke so the line stays inside the view; a 3px stroke is centered
            // 1.5px in.
            float strokeWidth = paint.getStrokeWidth() / 2;
            float width = (float) getWidth();
            float height = (float) getHeight();
            float corner = (float) cornerRadius;
            Path path = new Path();
            path.moveTo(strokeWidth, corner);
            path.quadTo(strokeWidth, strokeWidth, corner, strokeWidth);
            path.lineTo(width - corner, strokeWidth);
            path.quadTo(width - strokeWidth, strokeWidth, width - strokeWidth, corner);
            canvas.drawPath(path, paint);
            canvas.drawLine(strokeWidth, corner, strokeWidth, height, paint);
            canvas.drawLine(width - strokeWidth, corner, width - strokeWidth, height, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on every size change because the shape depends on width and height. Each quadTo
        // uses the corner point as its control, giving a curve close to, but not exactly, a
        // quarter circle.
        clipPath.reset();
        float corner = (float) cornerRadius;
        float width = (float) getWidth();
        float height = (float) getHeight();
        clipPath.moveTo(corner, 0.0f);
        clipPath.lineTo(width - corner, 0.0f);
        clipPath.quadTo(width, 0.0f, width, corner);
        clipPath.lineTo(width, height);
        clipPath.lineTo(0.0f, height);
        clipPath.lineTo(0.0f, corner);
        clipPath.quadTo(0.0f, 0.0f, corner, 0.0f);
        clipPath.close();
    }
}
