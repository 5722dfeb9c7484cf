/*
 * Overlays two pictures in one view: onDraw paints the original bitmap through the shared matrix
 * inside orgRect, then the second bitmap through the same matrix inside segRect, so each shows
 * only within its own rectangle and the second covers the first where the rectangles overlap. A
 * bitmap is skipped when it is null, recycled or has a zero side. Size comes straight from the
 * layout, and detaching from the window cancels both animators and drops their listeners.
 */
package com.video.timewarp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ComparePicturesView extends View {
    public final String tag = "ComparePicturesView";

    /**
     * Shared by both bitmap draws; bitmap filtering smooths the pictures when the matrix scales
     * them.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final long durationMillis = 6000L;
    public final Rect orgRect = new Rect();
    public final Rect segRect = new Rect();
    public final Matrix matrix = new Matrix();
    public ValueAnimator animator;
    public Bitmap orgBitmap;
    public Bitmap segBitmap;
    public int viewWidth;
    public int viewHeight;
    public float oneDp;
    public ComparePicturesView.ScanListener scanListener;
    public int leftOffset;
    public int topOffset;
    public static final int STATE_IDLE = 0;
    /** The matrix both pictures are drawn through (the same object as matrix). */
    public final Matrix bitmapMatrix = matrix;
    /** Where the fitted picture lies in the view; the scan runs from its left to its right edge. */
    public final Rect bitmapRect = new Rect();
    public final Rect displayRect = new Rect();
    public int orgBitmapWidth;
    public int orgBitmapHeight;
    public ValueAnimator scanAnimator;
    /**
     * Starts equal to durationMillis, 6000 ms, but is mutable per instance while durationMillis
     * stays fixed.
     */
    public long scanDuration = durationMillis;

    public final Bitmap getOrgBitmap() {
        return this.orgBitmap;
    }

    public final void setOrgBitmap(Bitmap value) {
        this.orgBitmap = value;
    }

    public final Bitmap getSegBitmap() {
        return this.segBitmap;
    }

    public final void setSegBitmap(Bitmap value) {
        this.segBitmap = value;
    }

    public final float getOneDp() {
        return this.oneDp;
    }

    public final void setOneDp(float value) {
        oneDp = value;
    }

    public final ComparePicturesView.ScanListener getScanListener() {
        return this.scanListener;
    }

    public final void setScanListener(ComparePicturesView.ScanListener value) {
        this.scanListener = value;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The outer save limits every later draw to the view bounds; the restore at the end pops
        // it, so saves and restores must stay paired.
        canvas.clipRect(0, 0, this.getWidth(), this.getHeight());
        Bitmap bitmap = this.orgBitmap;
        boolean hasOrgBitmap;
        if (bitmap != null) {
            // Canvas cannot draw a recycled bitmap and a zero-width or zero-height one has nothing
            // to show, so any of these cases leaves this layer undrawn instead of throwing.
            hasOrgBitmap = !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
        } else {
            hasOrgBitmap = false;
        }

        if (hasOrgBitmap) {
            canvas.save();
            // Only the part of the picture inside orgRect appears; an empty orgRect hides it
            // completely even though the bitmap is valid.
            canvas.clipRect(this.orgRect);
            Bitmap org = this.orgBitmap;
            canvas.drawBitmap(org, this.matrix, this.paint);
            canvas.restore();
        }

        bitmap = this.segBitmap;
        boolean hasSegBitmap;
        if (bitmap != null) {
            hasSegBitmap = !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
        } else {
            hasSegBitmap = false;
        }

        // Drawn second, so where segRect and orgRect overlap the second picture is what shows.
        if (hasSegBitmap) {
            canvas.save();
            canvas.clipRect(this.segRect);
            Bitmap seg = this.segBitmap;
            canvas.drawBitmap(seg, this.matrix, this.paint);
            canvas.restore();
        }

        canvas.restore();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling first lets a running animator deliver its cancel and end callbacks to the
        // current listeners; removing them afterwards means nothing registered now fires if the
        // animator is started again.
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.removeAllListeners();
        }
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size the parent offers and ignores the mode, so under an UNSPECIFIED spec
        // the size is often 0 and the view is empty.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(widthSize, heightSize);
    }

    public ComparePicturesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        strokePaint.setStrokeWidth((float)this.getResources().getDimensionPixelOffset(R.dimen.cm_dp_6));
        // getDimension returns the resource scaled to pixels as an unrounded float, unlike
        // getDimensionPixelOffset just above, which truncates to an int.
        this.oneDp = this.getResources().getDimension(R.dimen.cm_dp_1);
    }

    public interface ScanListener {
        void onScanStart();

        void onScanEnd();
    }
}
