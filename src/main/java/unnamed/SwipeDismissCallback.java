/*
 * Dismiss action that acts only when the behavior's s check accepts the view. It then slides the
 * view a full width sideways, makes it invisible, notifies the dismiss listener and reports
 * success.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback
implements ViewAction {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean dismissView(@NonNull View view) {
        SwipeDismissBehavior swipeBehavior = this.behavior;
        if (swipeBehavior.s(view)) {
            WeakHashMap<View, ViewPropertyValue> weakHashMap = ViewCompatHelper.animatorMap;
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = swipeBehavior.c;
            int offset = 0;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. The offset is minus the width when
            // c is 0 under RTL or 1 under LTR, and plus the width otherwise; for example, width
            // 300, LTR and c 0 give +300.
            offset = direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener dismissListener = swipeBehavior.getListener();
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
            }
            return true;
        }
        // A view the check rejects is left unmoved and fully visible.
        return false;
    }
}
