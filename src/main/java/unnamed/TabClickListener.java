package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.databinding.FragmentChooseEffectBinding;

/** A chooser tab (scan, AI, glitch): it is styled as chosen and the list scrolls to its group. */
public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final EffectChooserFragment fragment;

    public TabClickListener(int index, EffectChooserFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        select(true);
    }

    /** Chooses the tab; with scroll, the list moves to the first effect of its group. */
    public void select(boolean scroll) {
        if (fragment.tabs == null || index < 0 || index >= fragment.tabs.length) {
            return;
        }
        for (int i = 0; i < fragment.tabs.length; i++) {
            if (i != index) {
                fragment.resetTabStyle(i);
            }
        }
        fragment.applySelectedTabStyle(index);
        fragment.selectedTab = index;
        fragment.animateIndicatorTo(index);
        RecyclerView list = ((FragmentChooseEffectBinding) fragment.getBinding()).recycleView;
        if (list.getLayoutManager() instanceof LinearLayoutManager) {
            fragment.isAnimating = scroll;
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(fragment.colorBuffer[index], 0);
        }
    }
}
