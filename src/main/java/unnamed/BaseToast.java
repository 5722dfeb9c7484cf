/*
 * Keeps a toast's duration, gravity with x and y offsets, margins and custom view in public
 * fields. The setters only store values. setView also caches the TextView that
 * ToastContract.findTextView finds inside the view, and setText writes to that cached TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class BaseToast implements ToastContract {
    public int duration;
    public float horizontalMargin;
    public int gravity;
    public int xOffset;
    public int yOffset;
    public float verticalMargin;
    public TextView textView;
    public View view;

    @Override
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public final void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final void setMargin(float horizontalMargin, float verticalMargin) {
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public final void setText(CharSequence text) {
        // With no view set, or no TextView found in it, setText does nothing.
        if (this.textView == null) {
            return;
        }
        this.textView.setText(text);
    }

    @Override
    public final void setView(View view) {
        this.view = view;
        // Clearing the view also drops the cached TextView, so later text goes nowhere.
        if (view == null) {
            this.textView = null;
        } else {
            this.textView = ToastContract.findTextView(view);
        }
    }
}
