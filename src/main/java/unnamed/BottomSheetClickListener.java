package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Callback that passes a fixed value to a bottom sheet behavior.
 */
public final class BottomSheetClickListener implements ViewClickCallback {
    public final BottomSheetBehavior behavior;
    /**
     * Fixed at construction and passed unchanged to the behavior on every click.
     */
    public final int state;


    public BottomSheetClickListener(BottomSheetBehavior behavior,int state) {
        this.behavior = behavior;
        this.state = state;
    }
    /**
     * Passes the stored value to the behavior.
     * @param view The view the callback was invoked for
     * @return Always true
     */
    @Override
    public boolean onClick(@NonNull View view) {
        // Passes the stored value and reports the click as handled, whatever the behavior does
        // with it.
        this.behavior.A(this.state);
        return true;
    }
}
