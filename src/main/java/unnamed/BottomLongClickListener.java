package unnamed;

import android.view.View;

/** The pro page's bottom panel takes long presses too, so they don't reach the page below. */
public final class BottomLongClickListener implements View.OnLongClickListener {
    public final SubscribeProFragment fragment;

    public BottomLongClickListener(SubscribeProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
