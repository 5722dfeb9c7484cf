/*
 * Draws text with a white outline by painting a second, unattached text view built from the same
 * attributes behind its own text. onMeasure copies this view's text into that copy and measures it
 * with the same specs, onLayout gives it the same bounds, and setLayoutParams passes it the same
 * params. onDraw styles the copy as thick white fill-and-stroke text and draws it before the
 * normal text.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StrokeTextView extends AppCompatTextView {
    // Drawn behind this view's own text to give it a white outline.
    public final AppCompatTextView strokeView;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Built from the same attrs, so it starts with the same size, font and other styling; it
        // is never added to a parent and is drawn only by onDraw.
        this.strokeView = new AppCompatTextView(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppCompatTextView view = this.strokeView;
        if (view != null) {
            view.layout(left, top, right, bottom);
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        AppCompatTextView view = this.strokeView;
        Paint paint;
        if (view != null) {
            paint = view.getPaint();
        } else {
            paint = null;
        }

        if (paint != null) {
            // The stroke is centered on each glyph's outline, so a 5 dp stroke reaches about 2.5
            // dp beyond the glyph edges; FILL_AND_STROKE also fills the glyphs.
            paint.setStrokeWidth(DimensionUtils.dpToPx(5.0F));
        }

        if (paint != null) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        if (view != null) {
            view.setTextColor(Color.parseColor("#FFFFFF"));
        }

        if (view != null) {
            // Gravity is copied on every draw so a change made to this view after construction is
            // applied to the outline too.
            view.setGravity(this.getGravity());
        }

        if (view != null) {
            view.draw(canvas);
        }

        // Drawn after the outline so the normal text sits on top of the white copy.
        super.onDraw(canvas);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppCompatTextView view = this.strokeView;
        CharSequence strokeText;
        if (view != null) {
            strokeText = view.getText();
        } else {
            strokeText = null;
        }

        // The copy's text is synced only here, so it follows this view's text from the next
        // measure; postInvalidate queues a redraw with the new outline.
        if (strokeText == null || !strokeText.equals(this.getText())) {
            if (view != null) {
                view.setText(this.getText());
            }

            this.postInvalidate();
        }

        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        View view = (View)this.strokeView;
        if (view != null) {
            view.setLayoutParams(params);
        }

        super.setLayoutParams(params);
    }
}
