/*
 * Adds a horizontal gap before every RecyclerView item except the first. Two positions listed in
 * the fragment's array get its edge padding, and all other positions get the normal spacing. In
 * right-to-left layouts the gap goes on the right side instead of the left.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final EffectChooserFragment owner;
    public final int spacing;

    public SpacingItemDecoration(int i, EffectChooserFragment effectChooserFragment) {
        this.owner = effectChooserFragment;
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNull(rect, StringUtils.get("", ""));
        Intrinsics.checkNotNull(view, StringUtils.get("", ""));
        Intrinsics.checkNotNull(recyclerView, StringUtils.get("", ""));
        Intrinsics.checkNotNull(state, StringUtils.get("", ""));
        int position = recyclerView.getChildAdapterPosition(view);
        // Position 0 gets no offset. So does -1, which getChildAdapterPosition returns for a view
        // with no adapter position.
        if (position <= 0) return;
        EffectChooserFragment effectChooserFragment = this.owner;
        int[] iArr = effectChooserFragment.colorBuffer;
        // Example: if iArr[1] is 3, item 3 gets edgePadding and item 4 gets spacing. Element 0 of
        // the array is never checked.
        int n = position != iArr[1] && position != iArr[2] ? this.spacing : effectChooserFragment.edgePadding;
        // Direction 1 is View.LAYOUT_DIRECTION_RTL.
        if (recyclerView.getLayoutDirection() == 1) {
            rect.right = n;
        } else {
            rect.left = n;
        }
    }
}
