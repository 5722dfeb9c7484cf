/*
 * Adds seek bar handling to the progress bar helper. It reads the thumb, tick mark and tick tint
 * attributes, keeps the tick mark drawable bound to the view, and draws the mark at every step of
 * the bar. The tint needs both the drawable and the tint fields. loadFromAttributes therefore sets
 * the drawable first, then reads the mode and the list, and then applies the tint again.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * Helper that applies the thumb, tick mark drawable and tick mark tint to a seek bar.
 */
public final class SeekBarTintHelper extends ProgressBarHelper {
    public final AppCompatSeekBar seekBar;

    public Drawable tickMark;

    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * These flags record that a tint list or mode was given, so a null list read from the
     * attributes still counts as set.
     */
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;

    public SeekBarTintHelper(AppCompatSeekBar view) {
        super(view);
        seekBar = view;
    }


    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The base class always loads with seekBarStyle; the defStyleAttr argument is not used
        // anywhere in this method.
        super.loadFromAttributes(attrs, R.attr.seekBarStyle);

        AppCompatSeekBar view = seekBar;
        StyledAttributes styledAttributes = StyledAttributes.obtain(
            view.getContext(), attrs, StyleableArrays.seekBar, R.attr.seekBarStyle);
        TypedArray arr = styledAttributes.typedArray;

        // Saves the resolved attribute data on the view for the same styleable before any value is
        // read.
        ViewCompatHelper.saveAttributeDataForStyleable(
            view,
            view.getContext(),
            StyleableArrays.seekBar,
            attrs,
            styledAttributes.typedArray,
            R.attr.seekBarStyle);

        // Index 0 is the thumb; a null result leaves the current thumb in place.
        Drawable thumb = styledAttributes.getDrawableIfKnown(0);
        if (thumb != null) {
            view.setThumb(thumb);
        }

        // Setting the tick mark also applies the tint, but the tint fields are not read yet, so
        // the tint is applied once more at the end.
        setTickMark(styledAttributes.getDrawable(1));

        if (arr.hasValue(3)) {
            // Index 3 holds the mode as an int. The parser falls back to the current mode, null at
            // first, for values it does not know.
            tickTintMode = TintModeParser.parseTintMode(arr.getInt(3, -1), tickTintMode);
            hasTickTintMode = true;
        }

        if (arr.hasValue(2)) {
            tickTintList = styledAttributes.getColorStateList(2);
            hasTickTint = true;
        }

        // All the values needed are already in fields, so the array can be recycled before the
        // tint is applied.
        styledAttributes.recycle();
        applyTickMarkTint();
    }


    public final void applyTickMarkTint() {
        if (tickMark != null && (hasTickTint || hasTickTintMode)) {
            // mutate gives the drawable its own state, so tinting does not change other drawables
            // loaded from the same resource.
            tickMark = tickMark.mutate();

            if (hasTickTint) {
                DrawableTint.setTintList(tickMark, tickTintList);
            }

            if (hasTickTintMode) {
                DrawableTint.setTintMode(tickMark, tickTintMode);
            }

            // The tint may depend on state, so a stateful drawable gets the view's current state
            // again.
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }


    /**
     * Clears the old drawable's callback so it stops invalidating the seek bar. It then binds the
     * new one with the view's layout direction and state and tints it. A null argument only
     * removes the tick mark.
     */
    private void setTickMark(Drawable tickMark) {
        Drawable oldTickMark = this.tickMark;
        if (oldTickMark != null) {
            oldTickMark.setCallback(null);
        }

        this.tickMark = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(seekBar);
            DrawableDirection.setLayoutDirection(tickMark, seekBar.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }

        // Invalidates even for null, so a removed tick mark disappears from the screen.
        seekBar.invalidate();
    }


    public final void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            AppCompatSeekBar view = seekBar;
            int maxValue = view.getMax();
            // Ticks need a max above 1; a max of 0 or 1 draws nothing.
            if (maxValue > 1) {
                int intrinsicWidth = tickMark.getIntrinsicWidth();
                int intrinsicHeight = tickMark.getIntrinsicHeight();
                // A negative intrinsic size gives a half-size of 1, a 2-pixel box. A 10x6 mark
                // gets bounds -5,-3 to 5,3, centred on the origin.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int halfHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // The spacing is the content width divided by max. With 300 px of content and a
                // max of 3, ticks fall at 0, 100, 200 and 300, so max + 1 ticks are drawn.
                float width = (float)
                    (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / maxValue;
                // restoreToCount undoes all the translations, so later drawing on the canvas is
                // not shifted.
                int save = canvas.save();
                canvas.translate(view.getPaddingLeft(), view.getHeight() / 2);
                for (int k = 0; k <= maxValue; ++k) {
                    tickMark.draw(canvas);
                    canvas.translate(width, 0.0F);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
