/*
 * The constructor registers the listener on the given list. Each time scrolling settles, the
 * layout manager's saved state is stored on the fragment.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the magic-background create page's list position (savedLayoutState) each time its list stops scrolling. */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final MagicVideoBgCreateFragment fragment;

    public RecyclerScrollListener(MagicVideoBgCreateFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        recyclerView.addOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Dragging and settling states are ignored, and a list with no layout manager saves
        // nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager != null) {
            fragment.savedLayoutState = manager.onSaveInstanceState();
        }
    }
}
