/*
 * A replacement span that draws its text unchanged, then draws a horizontal line across it in its
 * own colour and stroke width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Strikes text through with a line of its own colour and width, offset down from the text's middle. */
public final class LineThroughSpan extends ReplacementSpan {
    public final int color;
    public final int lineWidth;
    public final int offset;

    public LineThroughSpan(int color, int lineWidth, int offset) {
        this.color = color;
        this.lineWidth = lineWidth;
        this.offset = offset;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the text's own measured width, rounded, so the span takes the same space
        // the plain text would.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
        float width = paint.measureText(text, start, end);
        // The line's y is the middle of the line box, shifted by offset minus lineWidth. For
        // example, top 0, bottom 40, offset 4 and lineWidth 2 give 20 + 4 - 2 = 22.
        float middle = (top + bottom) / 2f + offset - lineWidth;
        int textColor = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
        canvas.drawLine(x, middle, x + width, middle, paint);
        // The shared paint is restored so that later text keeps its own colour and stroke.
        paint.setColor(textColor);
        paint.setStrokeWidth(strokeWidth);
    }
}
