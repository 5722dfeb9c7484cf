package unnamed;

import android.view.View;

/** The pro page's bottom panel takes taps, so they don't reach the page below (as NoOpClickListener does for the trial sheet). */
public final class BottomClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public BottomClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
