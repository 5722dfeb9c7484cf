/*
 * Draws a fixed-size hh:mm:ss display of six digit boxes in three pairs split by two colons, each
 * box a rounded rectangle with one centred digit. onMeasure computes the width from the same box,
 * spacing and colon sizes that onDraw lays out, so both must change together. The hours, minutes
 * and seconds fields are read only in onDraw; assigning them does not redraw, so callers must
 * invalidate afterwards. The colour setters change the shared paints and invalidate.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;


import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.AppFilesDir;
import unnamed.Logger4;

public final class CountdownTimerView extends View {
    public final TextPaint digitPaint;
    public final Paint boxPaint;
    public final TextPaint colonPaint;
    public final float digitBoxWidth;
    public final float digitBoxHeight;
    public final float digitBoxSpacing;
    public final float colonWidth;
    public final float cornerRadius;
    public final float timerHeight;
    /**
     * Each value is split with /10 and %10, so 0 to 99 show as two digits; 125 prints 12 in the
     * first box and 5 in the second, and -5 prints 0 and -5.
     */
    public int seconds;
    public int minutes;
    public int hours;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Boxes and text are centred on this line, so extra view height is split evenly above and
        // below.
        float centerY = (float)this.getHeight() / 2.0F;
        this.drawDigit(canvas, 0.0F, centerY, this.hours / 10);
        this.drawDigit(canvas, this.digitBoxWidth + 0.0F + this.digitBoxSpacing, centerY, this.hours % 10);
        float x = this.digitBoxSpacing * 2.0F + (this.digitBoxWidth * 2.0F + 0.0F);
        // Colon text is centre-aligned on the middle of its colonWidth slot; the baseline offset
        // matches drawDigit so colons line up with the digits.
        canvas.drawText(":", this.colonWidth / 2.0F + x, (this.digitPaint.getTextSize() - this.digitPaint.descent()) / 2.0F + centerY, this.colonPaint);
        x = x + this.colonWidth + this.digitBoxSpacing;
        this.drawDigit(canvas, x, centerY, this.minutes / 10);
        this.drawDigit(canvas, x + this.digitBoxWidth + this.digitBoxSpacing, centerY, this.minutes % 10);
        // Advancing two boxes and two spacings from the first minutes box lands one spacing past
        // the second, the same gap that precedes the first colon.
        x = this.digitBoxSpacing * 2.0F + (this.digitBoxWidth * 2.0F + x);
        canvas.drawText(":", this.colonWidth / 2.0F + x, (this.digitPaint.getTextSize() - this.digitPaint.descent()) / 2.0F + centerY, this.colonPaint);
        x = x + this.colonWidth + this.digitBoxSpacing;
        this.drawDigit(canvas, x, centerY, this.seconds / 10);
        this.drawDigit(canvas, x + this.digitBoxWidth + this.digitBoxSpacing, centerY, this.seconds % 10);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Matches the right edge of the last box in onDraw: with box W, spacing S and colon C the
        // boxes start at 0, W+S, 2W+3S+C, 3W+4S+C, 4W+6S+2C and 5W+7S+2C, so the last ends at
        // 6W+7S+2C; the measure specs are ignored.
        int totalWidth = (int)(2.0F * this.colonWidth + (this.digitBoxSpacing * 7.0F + 6.0F * this.digitBoxWidth));
        int totalHeight = (int)this.timerHeight;
        Logger4.log(3, "CountdownTimerView", "digitBoxWidth: " + this.digitBoxWidth);
        Logger4.log(3, "CountdownTimerView", "digitBoxSpacing: " + this.digitBoxSpacing);
        Logger4.log(3, "CountdownTimerView", "colonWidth: " + this.colonWidth);
        Logger4.log(3, "CountdownTimerView", "calculated totalWidth: " + totalWidth);
        this.setMeasuredDimension(totalWidth, totalHeight);
    }

    public final void setTextColor( int color) {
        this.digitPaint.setColor(color);
        this.colonPaint.setColor(color);
        this.invalidate();
    }

    public final void setBoxColor( int color) {
        // Keeps the current style, so boxes stay 2 px outlines while the paint is STROKE and are
        // filled after setBoxBackgroundColor.
        this.boxPaint.setColor(color);
        this.invalidate();
    }

    public final void setBoxBackgroundColor( int color) {
        // Switches boxPaint to FILL for good, so a later setBoxColor recolours filled boxes rather
        // than outlines.
        this.boxPaint.setStyle(Paint.Style.FILL);
        this.boxPaint.setColor(color);
        this.invalidate();
    }

    public final void drawDigit( Canvas canvas, float x, float centerY, int digit) {
        // The box is digitBoxHeight tall and centred on centerY, so it stays centred at any view
        // height.
        RectF rect = new RectF(x, centerY - this.digitBoxHeight / 2.0F, x + this.digitBoxWidth, centerY + this.digitBoxHeight / 2.0F);
        canvas.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, this.boxPaint);
        // With centre alignment, x plus half the box width centres the digit horizontally; adding
        // half of textSize minus descent to centerY puts the baseline so the glyph sits roughly
        // mid-box.
        canvas.drawText(String.valueOf(digit), x + this.digitBoxWidth / 2.0F, centerY + (this.digitPaint.getTextSize() - this.digitPaint.descent()) / 2.0F, this.digitPaint);
    }

    public CountdownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.digitPaint = new TextPaint();
        this.digitPaint.setAntiAlias(true);
        this.digitPaint.setTextSize(AppFilesDir.d(R.dimen.cm_sp_18));
        // -1 is opaque white.
        this.digitPaint.setColor(-1);
        this.digitPaint.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getContext(), R.font.poppins_semi_bold));
        this.digitPaint.setTextAlign(Paint.Align.CENTER);
        this.boxPaint = new Paint();
        this.boxPaint.setAntiAlias(true);
        // Colour 0 is fully transparent, so boxes stay invisible until setBoxColor or
        // setBoxBackgroundColor sets a colour.
        this.boxPaint.setColor(0);
        this.boxPaint.setStyle(Paint.Style.STROKE);
        this.boxPaint.setStrokeWidth(2.0F);
        this.cornerRadius = AppFilesDir.d(R.dimen.cm_dp_4);
        this.colonPaint = new TextPaint();
        this.colonPaint.setAntiAlias(true);
        this.colonPaint.setTextSize(AppFilesDir.d(R.dimen.cm_sp_18));
        this.colonPaint.setColor(-1);
        this.colonPaint.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getContext(), R.font.poppins_semi_bold));
        this.colonPaint.setTextAlign(Paint.Align.CENTER);
        this.digitBoxWidth = AppFilesDir.d(R.dimen.cm_dp_28);
        this.digitBoxHeight = AppFilesDir.d(R.dimen.cm_dp_30);
        this.digitBoxSpacing = AppFilesDir.d(R.dimen.cm_dp_4);
        this.colonWidth = AppFilesDir.d(R.dimen.cm_dp_14);
        // The measured height equals one box, so the boxes fill the view vertically.
        this.timerHeight = this.digitBoxHeight;
        new Rect();
        // A transparent background leaves only the boxes and text visible over whatever lies
        // behind.
        this.setBackgroundColor(0);
    }
}
