/*
 * Keeps one transform, imageMatrix, built from the photo size, a zoom factor and a pan offset;
 * fit() rebuilds it and clamps zoom and pan whenever the frame, a gesture or a draw changes them.
 * Touches go to the scale detector first, and one-finger drags then move the offset. onDraw lays
 * out the frame, draws the photo, dims the outside and adds the grid and border. getCroppedBitmap
 * inverts the same matrix to map the frame back into photo pixels.
 */
package com.video.timewarp.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Crop frame of the photo crop screen: the photo (setBitmap) can be moved with a finger and zoomed
 * with two, always covering the centred frame of the chosen shape (setRatio, square by default);
 * the area outside the frame is dimmed and the frame is drawn with thirds grid lines.
 * getCroppedBitmap() gives the part of the photo inside the frame.
 */
public final class CropEditorView extends View {
    public final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF frame = new RectF();
    public final Path outside = new Path();
    public final Matrix imageMatrix = new Matrix();
    public final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public Bitmap bitmap;
    public float ratioX = 1f;
    public float ratioY = 1f;
    /**
     * Zoom on top of the cover scale: 1 means the photo just covers the frame, and fit() never
     * lets it drop below 1.
     */
    private float scale = 1f;
    /**
     * Pan of the photo's centre away from the frame's centre, in view pixels.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Last finger position, so each move adds only the change since the previous event.
     */
    private float lastX;
    private float lastY;
    private final ScaleGestureDetector scaleDetector;

    public CropEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dimPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(0xFFFFFFFF);
        gridPaint.setStrokeWidth(density);
        gridPaint.setColor(0x80FFFFFF);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale *= detector.getScaleFactor();
                fit();
                invalidate();
                return true;
            }
        });
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        scale = 1f;
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    /** The frame's shape, width:height. */
    public void setRatio(float ratioX, float ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        fit();
        invalidate();
    }

    private void layoutFrame() {
        // The frame takes at most 80% of each side. For example, a 1000x800 view with ratio 16:9
        // gives maxW 800 and h 450, which is within 640, so the frame is 800x450 at (100,175).
        float maxW = getWidth() * 0.8f, maxH = getHeight() * 0.8f;
        float w = maxW, h = maxW * ratioY / ratioX;
        if (h > maxH) {
            h = maxH;
            w = maxH * ratioX / ratioY;
        }
        float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        frame.set(left, top, left + w, top + h);
    }

    /** Keeps the photo at least as large as the frame and covering it. */
    private void fit() {
        // Before layout (width 0) or without a photo there is nothing to fit, and the matrix keeps
        // its last value.
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        layoutFrame();
        // Smallest scale at which the photo covers the frame both ways. For example, a 2000x1000
        // photo and an 800x450 frame give max(0.4, 0.45) = 0.45, so the photo is shown at 900x450.
        float base = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        scale = Math.max(scale, 1f);
        float s = base * scale;
        float w = bitmap.getWidth() * s, h = bitmap.getHeight() * s;
        // How far the photo may slide each way before an edge enters the frame; with the numbers
        // above, maxX is 50 and maxY is 0, so it can only move sideways.
        float maxX = (w - frame.width()) / 2, maxY = (h - frame.height()) / 2;
        offsetX = Math.max(-maxX, Math.min(maxX, offsetX));
        offsetY = Math.max(-maxY, Math.min(maxY, offsetY));
        imageMatrix.reset();
        // Scaling comes before translating, so the offset stays in view pixels and the photo's
        // centre lands on the frame's centre plus the offset.
        imageMatrix.postScale(s, s);
        imageMatrix.postTranslate(frame.centerX() - w / 2 + offsetX, frame.centerY() - h / 2 + offsetY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // When one of two fingers lifts, the drag continues from the remaining finger so the photo
        // does not jump. If index 0 lifted, the remaining finger is index 1.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(remaining);
            lastY = event.getY(remaining);
        }
        // Only single-finger events pan; two-finger movement is left to the scale detector.
        if (event.getPointerCount() == 1) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    offsetX += event.getX() - lastX;
                    offsetY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    fit();
                    invalidate();
                    break;
                default:
                    break;
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /** The part of the photo inside the frame, at the photo's own resolution; null without a photo. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || getWidth() == 0) {
            return null;
        }
        // Refreshes the frame and matrix for the current size before mapping.
        fit();
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            return null;
        }
        RectF source = new RectF(frame);
        inverse.mapRect(source);
        // Rounding can push edges just past the photo, so the start is clamped to 0 and the size
        // to what remains.
        int left = Math.max(0, Math.round(source.left)), top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        // Nothing of the photo lies inside the frame.
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame is laid out even without a photo, so the dimming and grid still have a place.
        layoutFrame();
        if (bitmap != null && !bitmap.isRecycled()) {
            fit();
            canvas.drawBitmap(bitmap, imageMatrix, imagePaint);
        }
        float left = frame.left, top = frame.top, sideX = frame.width(), sideY = frame.height();
        outside.reset();
        // With even-odd filling, the inner frame rectangle cancels the outer one, so only the area
        // outside the frame is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        // i = 1 and 2 draw the two vertical and two horizontal lines at the thirds.
        for (int i = 1; i < 3; i++) {
            float x = left + sideX * i / 3, y = top + sideY * i / 3;
            canvas.drawLine(x, top, x, top + sideY, gridPaint);
            canvas.drawLine(left, y, left + sideX, y, gridPaint);
        }
        canvas.drawRect(frame, framePaint);
    }
}
