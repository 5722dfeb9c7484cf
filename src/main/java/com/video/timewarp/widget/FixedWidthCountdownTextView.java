/*
 * Draws text made of digits and separators in fixed-size cells so its width does not change as the
 * digits change. onMeasure measures the widest of the ten digits and the colon with the current
 * paint, then sets the measured width from those cell sizes plus padding. onDraw places every
 * character centered in its cell, starting from a block centered in the content area. The cell
 * sizes are cached and recomputed only when the text size changes.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;


public final class FixedWidthCountdownTextView extends AppCompatTextView {

    /**
     * Cell sizes in pixels from onMeasure; fixedWidth 0 means not yet measured, and onDraw then
     * falls back to normal text drawing.
     */
    public float digitWidth;
    public float colonWidth;
    public int fixedWidth;
    public float cachedTextSize;

    public FixedWidthCountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        CharSequence text = this.getText();
        String textString = "";
        if (text != null) {
            textString = text.toString();
        }

        if (textString.length() != 0 && this.fixedWidth != 0) {
            int contentWidth = this.getWidth() - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();
            // The block is centered by fixedWidth, not by the text: width 200, 10 px padding on
            // each side and fixedWidth 139 give contentWidth 180 and startX = 10 + 41 / 2.0 =
            // 30.5.
            float startX = (float)this.getCompoundPaddingLeft() + (float)(contentWidth - this.fixedWidth) / 2.0F;
            float y = (float)this.getBaseline();
            float currentX = startX;

            // Each character is centered in a fixed-width cell so the text does not jitter.
            for(int i = 0; i < textString.length(); ++i) {
                char c = textString.charAt(i);
                String charStr = String.valueOf(c);
                float charWidth;
                if (Character.isDigit(c)) {
                    charWidth = this.getPaint().measureText(charStr);
                    // A '1' 12 px wide in a 20 px digit cell is drawn 4 px in, and x still
                    // advances a full cell so every position stays put.
                    canvas.drawText(charStr, currentX + (this.digitWidth - charWidth) / (float)2, y, this.getPaint());
                    currentX += this.digitWidth;
                } else {
                    // Any non-digit, not only ':', gets a colon-width cell.
                    charWidth = this.getPaint().measureText(charStr);
                    canvas.drawText(charStr, currentX + (this.colonWidth - charWidth) / (float)2, y, this.getPaint());
                    currentX += this.colonWidth;
                }
            }
        } else {
            super.onDraw(canvas);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float currentTextSize = this.getPaint().getTextSize();
        // Recomputes on the first measure and whenever the paint's text size differs from the one
        // the widths were measured at; other paint changes, such as a new typeface, do not trigger
        // it.
        if (this.fixedWidth == 0 || this.cachedTextSize != currentTextSize) {
            Paint paint = this.getPaint();
            Intrinsics.checkNotNullExpressionValue(paint, "getPaint(...)");

            float maxDigitWidth = 0.0F;
            for(int i = 0; i < 10; ++i) {
                float width = paint.measureText(String.valueOf(i));
                if (width > maxDigitWidth) {
                    maxDigitWidth = width;
                }
            }
            this.digitWidth = maxDigitWidth;

            this.colonWidth = paint.measureText(":");
            // Room for six digits and two colons.
            this.fixedWidth = (int)(this.colonWidth * (float)2 + this.digitWidth * (float)6) + 1;
            this.cachedTextSize = currentTextSize;
        }

        if (this.fixedWidth > 0) {
            int requiredWidth = this.getCompoundPaddingLeft() + this.fixedWidth + this.getCompoundPaddingRight();
            // Only the width is replaced; the height from super.onMeasure stays.
            this.setMeasuredDimension(requiredWidth, this.getMeasuredHeight());
        }

    }
}
