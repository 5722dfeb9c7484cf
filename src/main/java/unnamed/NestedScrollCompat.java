package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollCompat {

    /**
     * Passes a nested pre-scroll to {@code parent} before the child scrolls locally.
     *
     * @param parent   parent to notify
     * @param target   View within this nested scrolling child that requested the scroll
     * @param dx       Horizontal scroll distance, or 0 if none
     * @param dy       Vertical scroll distance, or 0 if none
     * @param consumed array that receives the distances consumed by the parent
     */
    public static void dispatchNestedPreScroll(ViewParent parent,
                                               View target, int dx, int dy, int[] consumed) {
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    /**
     * Dispatch one step of a nested scrolling action in progress.
     *
     * @param parent parent View
     * @param target View scroll is being consumed
     * @param dxConsumed Horizontal scroll distance in pixels that the child did consume
     * @param dyConsumed Vertical scroll distance in pixels that the child did consume
     * @param dxUnconsumed Horizontal scroll distance in pixels that the child will not consume
     * @param dyUnconsumed Vertical scroll distance in pixels that the child will not consume
     */
    public static void dispatchNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    /**
     * Dispatches a nested scroll accepted event to the parent.
     *
     * @param parent parent View
     * @param child the child of parent view
     * @param target The descendant view of child which initiated the nested scroll.
     * @param nestedScrollAxes the accepted scroll axes
     */
    public static void dispatchNestedScrollAccepted(ViewParent parent, View child, View target,
                                                    int nestedScrollAxes) {
        parent.onNestedScrollAccepted(child, target, nestedScrollAxes);
    }

    /**
     * Asks the parent whether it takes part in a nested scroll.
     *
     * @param parent parent View
     * @param child the child of parent view
     * @param target The descendant view of child which initiated the nested scroll.
     * @param axes the nested scroll axes
     * @return true if nested scroll is accepted by parent, otherwise false.
     */
    public static boolean startNestedScroll(ViewParent parent, View child, View target, int axes) {
        return parent.onStartNestedScroll(child, target, axes);
    }

    /**
     * Ends a nested scrolling operation.
     *
     * @param parent parent View
     * @param child View that stopped the nested scroll
     */

    public static void stopNestedScroll(ViewParent parent, View child) {
        parent.onStopNestedScroll(child);
    }

    /**
     * Passes a fling to the parent after the child handled it.
     *
     * @param parent parent View
     * @param child the nested scrolling child that initiated the fling
     * @param velocityX Horizontal fling velocity in pixels/second
     * @param velocityY Vertical fling velocity in pixels/second
     * @param consumed true if the child consumed the fling, false otherwise
     * @return Whether the parent consumed the fling
     */
    public static boolean dispatchNestedFling(ViewParent parent, View child, float velocityX, float velocityY, boolean consumed) {
        return parent.onNestedFling(child, velocityX, velocityY, consumed);
    }

    /**
     * Passes a fling to the parent before the child consumes it.
     *
     * @param parent parent View
     * @param child the nested scrolling child that initiated the fling
     * @param velocityX Horizontal fling velocity in pixels/second
     * @param velocityY Vertical fling velocity in pixels/second
     * @return Whether the parent consumed the fling
     */
    public static boolean dispatchNestedPreFling(ViewParent parent, View child, float velocityX, float velocityY) {
        return parent.onNestedPreFling(child, velocityX, velocityY);
    }
}
