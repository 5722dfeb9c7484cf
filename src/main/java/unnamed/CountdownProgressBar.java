/*
 * Progress bar for a countdown given in float units, scaled by 1000 to integer progress, with one
 * recolorable fill over a transparent track.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class CountdownProgressBar extends ProgressBar implements ProgressDisplay {
    @Override
    public void setColor(int color) {
        ColorDrawable colorDrawable = new ColorDrawable(color);
        // The clip drawable shows only the share of the color that matches the progress level, so
        // the fill grows sideways.
        ClipDrawable clipDrawable = new ClipDrawable(colorDrawable, 8388611, 1);
        ColorDrawable colorDrawable2 = new ColorDrawable(0);
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        // android.R.id.background and android.R.id.progress
        layerDrawable.setDrawableByLayerId(16908288, colorDrawable2);
        layerDrawable.setDrawableByLayerId(16908301, clipDrawable);
        setProgressDrawable(layerDrawable);
    }

    @Override
    public void setMaxTime(float maxTime) {
        // Scaling by 1000 keeps fractions: 2.5 becomes max 2500, and setTimeChanged must use the
        // same factor.
        setMax((int) (maxTime * 1000.0f));
    }

    @Override
    public void setTimeChanged(float changedTime) {
        setProgress((int) (changedTime * 1000.0f), true);
    }

    @Override
    public void setVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden bar gives up its layout space.
        setVisibility(visible ? 0 : 8);
    }

    public CountdownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
