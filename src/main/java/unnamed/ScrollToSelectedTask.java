/*
 * Posted task that logs the selected index and first visible position, positions the selected item
 * through the list's LinearLayoutManager, and then posts a ScrollSettleTask to the same
 * RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.databinding.FragmentChooseEffectBinding;

/**
 * Scrolls the effect list so the selected item sits a third of the list width from the start.
 */
public final class ScrollToSelectedTask implements Runnable {
    public final EffectChooserFragment owner;

    public final int selectedIndex;

    public ScrollToSelectedTask(int i, EffectChooserFragment chooserFragment) {
        this.owner = chooserFragment;
        this.selectedIndex = i;
    }

    @Override
    public final void run() {
        EffectChooserFragment chooserFragment = owner;
        // Skips all work once the fragment is no longer added, since a posted task can run after
        // that.
        if (!chooserFragment.isAdded()) {
            return;
        }
        int i = selectedIndex;
        RecyclerView.LayoutManager layoutManager = ((FragmentChooseEffectBinding) chooserFragment.getBinding()).recycleView.getLayoutManager();
        // Any other layout manager yields null, which skips the scroll but still logs and posts
        // the follow-up task.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        String str = chooserFragment.tag;
        Integer valueOf = linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition()) : null;
        Logger4.debug(str, "observeEffectData post1: scrollTo selectedIdx=" + i + " firstVisible=" + valueOf);
        if (linearLayoutManager != null) {
            // For a list 900 px wide, the item is placed 300 px from the leading edge; integer
            // division drops any remainder.
            int width = ((FragmentChooseEffectBinding) chooserFragment.getBinding()).recycleView.getWidth() / 3;
            linearLayoutManager.scrollToPositionWithOffset(i, width);
        }
        ((FragmentChooseEffectBinding) chooserFragment.getBinding()).recycleView.post(new ScrollSettleTask(chooserFragment, 0));
    }
}
