package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The chooser's list stopped scrolling: a scroll started by a tab tap is over. */
public final class ChooserScrollListener extends RecyclerView.OnScrollListener {
    public final EffectChooserFragment fragment;

    public ChooserScrollListener(EffectChooserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.isAnimating = false;
        }
    }
}
