/*
 * CoordinatorLayout behavior that lays a child out normally, then reapplies a top offset held by a
 * ViewOffsetHelper, so the offset survives relayout. A value placed in pendingOffset before the
 * helper exists is applied at the next layout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper offsetHelper;
    /**
     * Offset waiting for the next layout. 0 means none, so an offset of 0 cannot be queued this
     * way.
     */
    public int pendingOffset = 0;

    /**
     * Hook for subclasses to change how the child is placed before the offsets are reapplied.
     */
    public void layoutChildView(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V v, int layoutDirection) {
        coordinatorLayout.onLayoutChild(v, layoutDirection);
    }

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V v, int layoutDirection) {
        layoutChildView(coordinatorLayout, v, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(v);
        }
        // Remember the laid-out position before the stored offsets are applied again.
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view = viewOffsetHelper.view;
        viewOffsetHelper.layoutTop = view.getTop();
        viewOffsetHelper.layoutLeft = view.getLeft();
        this.offsetHelper.applyOffsets();
        int offset = this.pendingOffset;
        // Example: pendingOffset -40 with the helper's pendingOffsetTop at 0 sets it to -40,
        // reapplies the offsets, and clears pendingOffset.
        if (offset != 0) {
            ViewOffsetHelper viewOffsetHelper2 = this.offsetHelper;
            if (viewOffsetHelper2.pendingOffsetTop != offset) {
                viewOffsetHelper2.pendingOffsetTop = offset;
                viewOffsetHelper2.applyOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    public int getOffset() {
        return getCurrentOffset();
    }

    /**
     * Returns 0 until the first layout creates the helper.
     */
    public final int getCurrentOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.pendingOffsetTop;
        }
        return 0;
    }
}
