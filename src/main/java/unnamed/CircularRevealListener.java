/*
 * Plays a 300 ms circular reveal on a view once layout has given it a nonzero size and it is
 * attached to a window. The listener then unregisters itself, so the reveal runs only once.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

public final class CircularRevealListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View target;
    public final int centerX;
    public final int centerY;

    public CircularRevealListener(View view, int i, int i2) {
        this.target = view;
        this.centerX = i;
        this.centerY = i2;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.target;
        int i = this.centerY;
        int i2 = this.centerX;
        // Global layout can fire before the view is measured or attached. Returning without
        // removing the listener leaves it registered for the next layout pass.
        if (view.getWidth() > 0 && view.getHeight() > 0 && view.isAttachedToWindow()) {
            // The end radius is the view's larger side, so a 400x300 view reveals out to radius
            // 400 from the given centre.
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(view, i2, i, 0.0f, Math.max(view.getWidth(), view.getHeight()));
            createCircularReveal.setDuration(300L);
            createCircularReveal.start();
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
