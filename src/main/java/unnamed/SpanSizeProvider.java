package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/** Titles and the horizontal lists take the whole row of the 3-column effect grid. */
public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final EffectListFragment fragment;

    public SpanSizeProvider(EffectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (position < 0 || position >= fragment.effectList.size()) {
            return 1;
        }
        EffectData item = fragment.effectList.get(position);
        return item.isTitle || item.isGlitchHorizontalList || item.isAIHorizontalList ? 3 : 1;
    }
}
