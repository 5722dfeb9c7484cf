/*
 * Clips itself and its children to a rectangle whose four corners each have their own radius.
 * Radii come from XML attributes or the setters, and each setter rebuilds the clip path and
 * invalidates. onSizeChanged rebuilds the path for the new size, and draw and dispatchDraw clip
 * the canvas to it whenever any radius is positive.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornerViewGroup extends FrameLayout {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    public final Path clipPath;
    public final RectF bounds;

    public RoundedCornerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.clipPath = new Path();
        this.bounds = new RectF();
        Intrinsics.checkNotNullParameter(context, "context");
        // Index 2 of ResourceIds.ATTRS_ICON is the radius used for any corner without its own
        // value; 3 is top-left, 4 top-right, 1 bottom-right and 0 bottom-left.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.ATTRS_ICON, 0, 0);
        float defaultRadius = a.getDimension(2, 0.0F);
        this.topLeftRadius = a.getDimension(3, defaultRadius);
        this.topRightRadius = a.getDimension(4, defaultRadius);
        this.bottomRightRadius = a.getDimension(1, defaultRadius);
        this.bottomLeftRadius = a.getDimension(0, defaultRadius);
        a.recycle();
    }

    public final void setCornerRadius(float radius) {
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomRightRadius = radius;
        this.bottomLeftRadius = radius;
        this.updateClipPath();
        this.invalidate();
    }

    public final void setTopLeftRadius(float radius) {
        this.topLeftRadius = radius;
        this.updateClipPath();
        this.invalidate();
    }

    public final void setTopRightRadius(float radius) {
        this.topRightRadius = radius;
        this.updateClipPath();
        this.invalidate();
    }

    public final void setBottomRightRadius(float radius) {
        this.bottomRightRadius = radius;
        this.updateClipPath();
        this.invalidate();
    }

    public final void setBottomLeftRadius(float radius) {
        this.bottomLeftRadius = radius;
        this.updateClipPath();
        this.invalidate();
    }

    /**
     * Uses the current size, so before the first layout the width and height are 0 and the path is
     * empty; onSizeChanged rebuilds it once a real size is known.
     */
    public final void updateClipPath() {
        this.clipPath.reset();
        this.bounds.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        // Path.addRoundRect takes an x and y radius per corner in clockwise order from top-left,
        // so each value appears twice for circular corners.
        float[] radii = new float[]{this.topLeftRadius, this.topLeftRadius, this.topRightRadius, this.topRightRadius, this.bottomRightRadius, this.bottomRightRadius, this.bottomLeftRadius, this.bottomLeftRadius};
        this.clipPath.addRoundRect(this.bounds, radii, Path.Direction.CW);
        this.clipPath.close();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        this.updateClipPath();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // When no radius is above 0 the save and clip are skipped; negative radii count as 0 for
        // this test.
        if (!(this.topLeftRadius > 0.0F) && !(this.topRightRadius > 0.0F) && !(this.bottomRightRadius > 0.0F) && !(this.bottomLeftRadius > 0.0F)) {
            super.dispatchDraw(canvas);
        } else {
            canvas.save();
            canvas.clipPath(this.clipPath);
            super.dispatchDraw(canvas);
            canvas.restore();
        }

    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // draw clips the whole view, background included, while dispatchDraw clips the children's
        // drawing.
        if (!(this.topLeftRadius > 0.0F) && !(this.topRightRadius > 0.0F) && !(this.bottomRightRadius > 0.0F) && !(this.bottomLeftRadius > 0.0F)) {
            super.draw(canvas);
        } else {
            canvas.save();
            canvas.clipPath(this.clipPath);
            super.draw(canvas);
            canvas.restore();
        }

    }
}
