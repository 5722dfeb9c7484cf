/*
 * Sets the item offsets for a three-column grid of effects. Title rows that span the full width
 * get equal side insets. Each cell in a column gets left and right insets that add up to
 * horizontalSpacing, split so that both outer edges get edgeSpacing and every gap between columns
 * gets verticalSpacing. Items are looked up in the fragment's effectList by adapter position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final EffectListFragment adapter;
    public final int edgeSpacing;
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public GridSpacingDecoration(EffectListFragment items) {
        this.adapter = items;
        this.edgeSpacing = AppFilesDir.getDimen(R.dimen.cm_dp_14);
        int spacing = AppFilesDir.getDimen(R.dimen.cm_dp_5);
        // verticalSpacing is used both as the gap between columns and as the bottom margin of each
        // cell.
        this.verticalSpacing = spacing * 2;
        // This is the total horizontal inset per cell: three cells share two outer edges and two
        // inner gaps of 2*spacing. For example, with edge 14 and spacing 5 it is (20 + 28) / 3 =
        // 16.
        this.horizontalSpacing = ((spacing * 4) + (this.edgeSpacing * 2)) / 3;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ArrayList items = adapter.effectList;

        Intrinsics.checkNotNullParameter(outRect, StringUtils.message("", ""));
        Intrinsics.checkNotNullParameter(view, StringUtils.message("", ""));
        Intrinsics.checkNotNullParameter(parent, StringUtils.message("", ""));
        Intrinsics.checkNotNullParameter(state, StringUtils.message("", ""));

        int pos = parent.getChildAdapterPosition(view);
        // Positions that are not bound or fall outside effectList get no offsets.
        if (pos < 0 || pos >= items.size()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, StringUtils.message("", ""));

        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) layoutParams;
        // A span size of 3 means the item fills the whole row. Only titles get insets there; other
        // full-width items get none.
        if (lp.getSpanSize() == 3) {
            EffectData item = (EffectData) items.get(pos);
            if (item.isTitle) {
                outRect.left = edgeSpacing;
                outRect.right = edgeSpacing;
                return;
            }
            return;
        }
        int spanIndex = lp.getSpanIndex();
        // With edge 14, gap 10 and total 16, columns 0, 1 and 2 get left/right insets of 14/2, 8/8
        // and 2/14. The inner gaps then come to 2 + 8 = 10 and 8 + 2 = 10, and both outer edges
        // are 14.
        int left = this.edgeSpacing - (((this.edgeSpacing * 2) - this.verticalSpacing) * spanIndex) / 3;
        outRect.left = left;
        outRect.right = this.horizontalSpacing - left;
        outRect.bottom = this.verticalSpacing;
    }
}
