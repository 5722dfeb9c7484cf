/*
 * Gives the cells of a RecyclerView grid even horizontal gaps, plus a top gap on every row after
 * the first.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        this.includeEdge = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i2 = parent.getChildAdapterPosition(view);
        // -1 means the view has no adapter position, and no offsets are set for it; other layout
        // managers also get none.
        if (i2 != -1) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            GridLayoutManager gridLayoutManager = null;
            if (layoutManager instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager) layoutManager;
            }
            if (gridLayoutManager != null) {
                int spanCount = gridLayoutManager.getSpanCount();
                // The column is the position modulo the span count, which matches the real column
                // only when every item is one span wide. Example with spacing 30 and 3 spans:
                // column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2 gets 20
                // and 0, so each gap between neighbours adds up to 30.
                int column = i2 % spanCount;
                int spacing = this.spacing;
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (i2 >= spanCount) {
                    outRect.top = spacing;
                } else {
                    // The constructor always sets includeEdge to true, so the first row gets a top
                    // of 0.
                    outRect.top = this.includeEdge ? 0 : spacing;
                }
            }
        }
    }
}
