/*
 * Draws a bitmap stretched into the view's area inset by padding, and sizes the view from the
 * bitmap's scaled dimensions. setBitmap stores the bitmap, works out scaledWidth and scaledHeight,
 * and requests layout. onMeasure then turns those sizes, the measure specs and the padding into
 * the view's size. Touch input tints the paint while pressed and clicks on a release inside the
 * bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class ImagePreviewView extends View {

    /**
     * Shared by onDraw and onTouchEvent; its color filter holds the pressed state.
     */
    public final Paint paint;
    public Bitmap bitmap;

    public final LightingColorFilter pressedFilter;

    public final Rect contentRect;
    /**
     * Display density, read once at construction and used only by setBitmap.
     */
    public final float scale;
    /**
     * Inset on every side in pixels; it starts at 10dp.
     */
    public int padding;
    /**
     * Bitmap size after setBitmap's scaling. Both are 0 without a bitmap, which makes onMeasure
     * report 0x0.
     */
    public int scaledWidth;
    public int scaledHeight;

    public ImagePreviewView(Context context) {
        super(context);
        this.paint = new Paint();
        this.paint.setFilterBitmap(true);
        this.scale = ScreenUtils.Metrics.density;
        this.padding = ScreenUtils.dpToPx(10, context);
        this.contentRect = new Rect();
        // Darkens the image while it is pressed
        this.pressedFilter = new LightingColorFilter(-3355444, 1);
    }

    public int getPadding() {
        return padding;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.bitmap;
        // Without a bitmap, only the base view is drawn.
        if (bitmap != null) {
            int pad = this.padding;
            Rect rect = this.contentRect;
            rect.left = pad;
            rect.top = pad;
            rect.right = getMeasuredWidth() - this.padding;
            rect.bottom = getMeasuredHeight() - this.padding;
            // A null source rect draws the whole bitmap, stretched to fill the inset rect. For
            // example, a 200x100 view with padding 10 gives (10,10)-(190,90).
            canvas.drawBitmap(bitmap, (Rect) null, rect, this.paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Space left for the image after padding on both sides; for example, 300 with padding 10
        // leaves 280.
        int contentWidth = widthSize - (this.padding * 2);
        int contentHeight = heightSize - (this.padding * 2);
        // With no bitmap, or a zero scaled size, the view measures 0x0.
        if (this.bitmap != null && this.scaledWidth > 0 && this.scaledHeight > 0) {
            int imageWidth = this.scaledWidth;
            int imageHeight = this.scaledHeight;
            // For example, a 400x200 scaled image gives a ratio of 2.0.
            float aspectRatio = (float) imageWidth / imageHeight;
            // 1073741824 is MeasureSpec.EXACTLY. When both sides are exact, the given sizes are
            // used as they are, padding included.
            if (widthMode == 1073741824 && heightMode == 1073741824) {
                setMeasuredDimension(widthSize, heightSize);
                return;
            }
            // 0 is MeasureSpec.UNSPECIFIED. When both sides are unspecified, the content takes the
            // scaled image size.
            if (widthMode == 0 && heightMode == 0) {
                contentHeight = this.scaledHeight;
                contentWidth = imageWidth;
            } else if (widthMode == 0) {
                // Width comes from the height; for example, a content height of 280 at ratio 2.0
                // gives 560.
                contentWidth = (int) (contentHeight * aspectRatio);
            } else if (heightMode == 0) {
                // Height comes from the width; for example, a content width of 280 at ratio 2.0
                // gives 140.
                contentHeight = (int) (contentWidth / aspectRatio);
            } else {
                // Fit the image inside the available space keeping its aspect ratio
                float availableWidth = contentWidth;
                float availableHeight = contentHeight;
                // For example, 280x280 available with a 400x200 image gives factors 0.7 and 1.4.
                // Width limits, so the height becomes 280 / 2.0 = 140 and the width stays 280.
                float min = Math.min(availableWidth / imageWidth, availableHeight / imageHeight);
                if (min == availableWidth / this.scaledWidth && aspectRatio > 0.0f) {
                    contentHeight = (int) (availableWidth / aspectRatio);
                } else {
                    // Height limits, so the width is the available height times the ratio.
                    contentWidth = (int) (availableHeight * aspectRatio);
                }
            }
            // Padding is added back on both sides, so 280x140 content measures 300x160.
            setMeasuredDimension((this.padding * 2) + contentWidth, (this.padding * 2) + contentHeight);
            return;
        }
        setMeasuredDimension(0, 0);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        Paint paint = this.paint;
        // 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. Any other action value goes to the
        // base handler.
        if (action != 0) {
            if (action != 1) {
                if (action != 3) {
                    return super.onTouchEvent(motionEvent);
                }
            } else if (motionEvent.getX() >= 0.0f && motionEvent.getX() <= ((float) getMeasuredWidth()) && motionEvent.getY() >= 0.0f && motionEvent.getY() <= ((float) getMeasuredHeight())) {
                performClick();
            }
            paint.setColorFilter(null);
            invalidate();
            return true;
        }
        // Returning true on down keeps the view receiving the rest of the gesture.
        paint.setColorFilter(this.pressedFilter);
        invalidate();
        return true;
    }

    public final void setBitmap(Bitmap newBitmap, boolean scaleByDensity) {
        this.bitmap = newBitmap;
        if (newBitmap != null) {
            // Screens denser than 1 halve the size before multiplying by density. For example,
            // 100x50 at density 3.0 gives 150x75, and at density 0.75 gives 75x37.
            if (scaleByDensity) {
                float density = this.scale;
                float divisor = 1.0f;
                if (density > 1.0f) {
                    divisor = 2.0f;
                }
                this.scaledHeight = (int) (newBitmap.getHeight() / divisor * density);
                this.scaledWidth = (int) (this.bitmap.getWidth() / divisor * density);
            } else {
                this.scaledWidth = newBitmap.getWidth();
                this.scaledHeight = this.bitmap.getHeight();
            }
        } else {
            this.scaledHeight = 0;
            this.scaledWidth = 0;
        }
        // Makes onMeasure run again with the new scaled size; this also covers a null bitmap.
        requestLayout();
    }

    /**
     * Only stores the value. Nothing is re-measured or redrawn until the next layout or draw pass.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }
}
