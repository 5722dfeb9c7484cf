/*
 * Draws one prepared subtitle cue on a canvas, either as a bitmap scaled into a rectangle or as
 * text held in two StaticLayouts. The layouts, colors and positions must be set before draw is
 * called. The constructor only reads line spacing from the theme, works out the stroke and shadow
 * sizes from screen density, and creates the three paints. For text, draw moves to the cue
 * position, fills an optional background, applies the edge effect chosen by effectType, then fills
 * the text on top.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.Nullable;

public final class SubtitleRenderer {
    public final float lineSpacingScale;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final float lineSpacingExtra;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public int maxWidth;
    public float fadeScale;
    public float fadeAlpha;
    public float fadeOffset;
    public int gravity;
    public int effectType;
    public int lineCount;
    public int backgroundColor;
    public int outlineColor;
    public int shadowLeft;
    public int shadowRight;
    public int offsetX;
    public int offsetY;
    @Nullable
    public CharSequence text;
    public int backgroundPadding;
    @Nullable
    public Layout.Alignment alignment;
    public int strokeColorIndex;
    public float textSize;
    public float textScale;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    @Nullable
    public Bitmap bitmap;
    public int textColor;
    public Rect bitmapRect;
    public float bitmapScale;
    public float lineSpacingMultiplier;
    public int shadowTop;
    public int shadowBottom;

    public SubtitleRenderer(Context context) {
        int[] attrsArray = {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
        TypedArray textView = context.obtainStyledAttributes(null, attrsArray, 0, 0);
        lineSpacingExtra = textView.getDimensionPixelSize(0, 0);
        lineSpacingScale = textView.getFloat(1, 1.0f);
        textView.recycle();
        float scale = context.getResources().getDisplayMetrics().densityDpi;
        // The stroke is 2 px at 160 dpi scaled by density and rounded, so 480 dpi gives round(960
        // / 160) = 6; the shadow radius and offset use the same value.
        this.strokeWidth = Math.round((scale * 2.0f) / 160.0f);
        this.shadowRadius = strokeWidth;
        this.shadowOffset = shadowRadius;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    public void draw(Canvas canvas, boolean isTextCue) {
        if (!isTextCue) {
            Rect rect = this.bitmapRect;
            // getClass() throws on null, so a bitmap cue fails here unless both bitmapRect and
            // bitmap are set.
            rect.getClass();
            Bitmap bitmap = this.bitmap;
            bitmap.getClass();
            // A null source rectangle draws the whole bitmap, stretched to fill rect.
            canvas.drawBitmap(bitmap, (Rect) null, rect, this.bitmapPaint);
            return;
        }
        StaticLayout textLayout = this.textLayout;
        StaticLayout outlineLayout = this.outlineLayout;
        // A text cue is drawn only when both layouts exist; otherwise nothing is drawn.
        if (textLayout != null && outlineLayout != null) {
            // The canvas state is saved so that restoreToCount can undo the translate once the cue
            // is drawn.
            int saveCount = canvas.save();
            canvas.translate(this.offsetX, this.offsetY);
            // A fully transparent background color skips the fill; the padding widens the fill on
            // both sides of the layout.
            if (Color.alpha(this.backgroundColor) > 0) {
                Paint paint = this.backgroundPaint;
                paint.setColor(this.backgroundColor);
                canvas.drawRect(-this.backgroundPadding, 0.0f, textLayout.getWidth() + this.backgroundPadding, textLayout.getHeight(), paint);
            }
            // Type 1 strokes the outline layout in the outline color with round joins, and the
            // text is filled on top of it later.
            if (this.effectType == 1) {
                TextPaint textPaint = this.textPaint;
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(this.strokeWidth);
                textPaint.setColor(this.outlineColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                outlineLayout.draw(canvas);
            } else {
                // Any type other than 1 to 4 sets no effect, so the text is drawn plain.
                float radius = this.shadowRadius;
                // Type 2 adds a shadow offset down and to the right, drawn together with the text
                // fill below.
                if (this.effectType == 2) {
                    TextPaint textPaint1 = this.textPaint;
                    float f = this.shadowOffset;
                    textPaint1.setShadowLayer(radius, f, f, this.outlineColor);
                } else if (this.effectType == 3 || this.effectType == 4) {
                    TextPaint textPaint2 = this.textPaint;
                    boolean raised = this.effectType == 3;
                    int color = raised ? -1 : this.outlineColor;
                    int color2 = raised ? this.outlineColor : -1;
                    float delta = this.shadowRadius / 2.0f;
                    textPaint2.setColor(this.textColor);
                    textPaint2.setStyle(Paint.Style.FILL);
                    textPaint2.setShadowLayer(this.shadowRadius, -delta, -delta, color);
                    outlineLayout.draw(canvas);
                    textPaint2.setShadowLayer(this.shadowRadius, delta, delta, color2);
                }
            }
            // Every effect ends with a plain fill of the text layout in the text color, using the
            // same paint as the effect pass.
            TextPaint textPaint3 = this.textPaint;
            textPaint3.setColor(this.textColor);
            textPaint3.setStyle(Paint.Style.FILL);
            textLayout.draw(canvas);
            // The shadow is cleared because the paint is shared, so it would otherwise carry over
            // into the next draw.
            textPaint3.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(saveCount);
        }
    }
}
