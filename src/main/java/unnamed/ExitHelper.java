/*
 * Closes ResultPreviewFragment with a circular reveal that shrinks to the given point, then pops
 * the back stack. If the activity is null, nothing happens. If the fragment or its view is
 * missing, unattached, or has zero width, it pops at once without animating, because a circular
 * reveal needs an attached, measured view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Leaves the result page's full-screen replay: the replay shrinks into the point it opened from
 * (the reverse of CircularRevealListener) and is popped off the back stack.
 */
public final class ExitHelper {
    private ExitHelper() {
    }

    public static void exit(FragmentActivity activity, int centerX, int centerY) {
        if (activity == null) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(ResultPreviewFragment.class.getName());
        View view = fragment != null ? fragment.getView() : null;
        if (view == null || !view.isAttachedToWindow() || view.getWidth() == 0) {
            activity.getSupportFragmentManager().popBackStack();
            return;
        }
        // The radius shrinks from the view's longer side to 0. For example, a 1080x1920 view
        // starts at 1920 and ends at 0 after 300 ms.
        Animator hide = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, Math.max(view.getWidth(), view.getHeight()), 0.0f);
        hide.setDuration(300L);
        hide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden at the end so it is not redrawn unclipped before the pop
                // removes it.
                view.setVisibility(View.INVISIBLE);
                // No pop is attempted once the activity is finishing.
                if (!activity.isFinishing()) {
                    activity.getSupportFragmentManager().popBackStack();
                }
            }
        });
        hide.start();
    }
}
