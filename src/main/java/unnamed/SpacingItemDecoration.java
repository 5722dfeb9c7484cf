package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final EffectChooserFragment owner;
    public final int spacing;

    public SpacingItemDecoration(int i, EffectChooserFragment effectChooserFragment) {
        this.owner = effectChooserFragment;
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Preconditions3.checkNotNull(rect, StringUtils.get("", ""));
        Preconditions3.checkNotNull(view, StringUtils.get("", ""));
        Preconditions3.checkNotNull(recyclerView, StringUtils.get("", ""));
        Preconditions3.checkNotNull(state, StringUtils.get("", ""));
        int position = recyclerView.getChildAdapterPosition(view);
        if (position <= 0) return;
        EffectChooserFragment effectChooserFragment = this.owner;
        int[] iArr = effectChooserFragment.colorBuffer;
        int n = position != iArr[1] && position != iArr[2] ? this.spacing : effectChooserFragment.edgePadding;
        if (recyclerView.getLayoutDirection() == 1) {
            rect.right = n;
        } else {
            rect.left = n;
        }
    }
}
