/*
 * Moves a view by the difference between its current position and a stored layout position:
 * vertically to layoutTop plus pendingOffsetTop, and horizontally back to layoutLeft.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int pendingOffsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // For example, with layoutTop 100, pendingOffsetTop 20 and current top 110, the offset is
        // 20 - 10 = 10, which leaves the top at 120.
        int i = this.pendingOffsetTop - (view.getTop() - this.layoutTop);
        view.offsetTopAndBottom(i);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }
}
