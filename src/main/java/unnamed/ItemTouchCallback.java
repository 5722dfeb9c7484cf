/*
 * Routes RecyclerView item clicks to the fragment's clickItem, but ignores title rows and the rows
 * that hold glitch or AI horizontal lists.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchCallback extends BaseClickListener {

    public final EffectListFragment adapter;

    public ItemTouchCallback(final EffectListFragment fragment, final RecyclerView recyclerView) {
        super(recyclerView);
        this.adapter = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int i) {
        Strings.record("", "");
        // The click position indexes effectList directly.
        EffectData mBean = (EffectData) adapter.effectList.get(i);
        if (!mBean.isTitle && !mBean.isGlitchHorizontalList && !mBean.isAIHorizontalList) {
            adapter.clickItem(mBean, i);
        }
    }
}
