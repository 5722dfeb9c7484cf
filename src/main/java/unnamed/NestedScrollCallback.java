/*
 * Adds to NestedScrollingParent2 an onNestedScroll overload that takes an extra consumed array
 * after the scroll type.
 */
package unnamed;

import androidx.core.view.NestedScrollingParent2;

import android.view.View;

import androidx.annotation.NonNull;

public interface NestedScrollCallback extends NestedScrollingParent2 {
    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed);
}
