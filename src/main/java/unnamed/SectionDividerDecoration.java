/*
 * Draws thin horizontal dividers over a RecyclerView backed by FaqAdapter. A divider appears at
 * the top edge of each visible question row whose previous adapter item is also a question. The
 * paint's color and style are set once, when the object is built. Lists with any other adapter get
 * no dividers.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SectionDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint = new Paint();
    public final int dividerHeight = 1;
    /**
     * Both insets are converted from dp to pixels once, when the object is built.
     */
    public final int startInset = DimensionUtils.dpToPx(12.0f);
    public final int endInset = DimensionUtils.dpToPx(16.0f);

    {
        this.dividerPaint.setColor(-13684945);
        this.dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        FaqAdapter faqAdapter = (adapter instanceof FaqAdapter) ? (FaqAdapter) adapter : null;
        if (faqAdapter == null) {
            return;
        }
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Rows that have no adapter position give a negative value, which the first test below
            // excludes.
            int position = parent.getChildAdapterPosition(child);

            // Draw a divider only between two consecutive questions.
            if (position > 0 && position < faqAdapter.data.size() && faqAdapter.data.get(position) instanceof FaqItem.FaqQuestion
                    && faqAdapter.data.get(position - 1) instanceof FaqItem.FaqQuestion) {
                // Both insets are applied on each side: 12 dp and 16 dp at density 2 give 24 + 32
                // = 56 px from the left and from the right.
                float left = startInset + endInset;
                float right = parent.getWidth() - startInset - endInset;
                // The 1-pixel bar lies along the child's top edge, marking its boundary with the
                // question above.
                float top = child.getTop();
                float bottom = top + dividerHeight;

                c.drawRect(left, top, right, bottom, this.dividerPaint);
            }
        }
    }
}
