package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** No gap before the first share entry, 8 dp before the others (on the right in RTL). */
public final class ShareItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean rtl;

    public ShareItemDecoration(boolean rtl) {
        this.rtl = rtl;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = parent.getChildAdapterPosition(view) == 0 ? 0 : DimensionUtils.dpToPx(8.0f);
        if (rtl) {
            outRect.right = gap;
        } else {
            outRect.left = gap;
        }
    }
}
