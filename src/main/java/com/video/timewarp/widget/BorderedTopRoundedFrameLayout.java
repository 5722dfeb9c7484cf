/*
 * Clips its children to a rectangle with rounded top corners and square bottom corners, and
 * strokes that same outline while selected. The path is rebuilt on each size change and reused by
 * every draw.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose top corners are rounded; while selected it draws a border along its edge. */
public class BorderedTopRoundedFrameLayout extends FrameLayout {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public BorderedTopRoundedFrameLayout(Context context) {
        this(context, null);
    }

    public BorderedTopRoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 this gives a 16px corner radius and a 4px stroke.
        radius = 8 * density;
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * density);
        border.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clip.reset();
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners curve.
        clip.addRoundRect(bounds, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        // Restoring before the stroke keeps the clip from trimming its outer half at the rounded
        // corners.
        canvas.restoreToCount(save);
        if (isSelected()) {
            canvas.drawPath(clip, border);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Redraws so the border appears or disappears with the new selection state.
        invalidate();
    }
}
