/*
 * Keeps the chooser's selected tab in step with the list as it scrolls. The constructor registers
 * the listener itself, so creating it is enough.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** While the user scrolls the chooser's list, the tab of the group in view is the chosen one. */
public final class IndicatorSyncHelper extends RecyclerView.OnScrollListener {
    public final EffectChooserFragment fragment;

    public IndicatorSyncHelper(EffectChooserFragment fragment, RecyclerView list) {
        this.fragment = fragment;
        list.addOnScrollListener(this);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Returns at once while the fragment's isAnimating flag is set, or when the list does not
        // use a LinearLayoutManager.
        if (fragment.isAnimating || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // This is -1 when no item is visible, for example when the list is empty.
        if (first < 0) {
            return;
        }
        int tab = 0;
        // colorBuffer holds each tab's first list position. The last tab whose start is at or
        // below first wins. With {0, 5, 12}, first 7 picks tab 1 and first 12 picks tab 2. Entries
        // of 0 or less never match.
        for (int i = 1; i < fragment.colorBuffer.length; i++) {
            if (first >= fragment.colorBuffer[i] && fragment.colorBuffer[i] > 0) {
                tab = i;
            }
        }
        // Restyles the old tab, then the new one, then records it and animates the indicator. This
        // only happens on a real change.
        if (tab != fragment.selectedTab) {
            fragment.resetTabStyle(fragment.selectedTab);
            fragment.applySelectedTabStyle(tab);
            fragment.selectedTab = tab;
            fragment.animateIndicatorTo(tab);
        }
    }
}
