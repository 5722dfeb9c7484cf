package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;

/**
 * Runs once the rate dialog is laid out: the hand points at the fifth star's row and nods toward
 * it until a star is picked.
 */
public final class StarAnimationRunnable implements Runnable {
    public final RateDialog rateDialog;
    public final Activity activity;
    public final CaptureOptions options;

    public StarAnimationRunnable(RateDialog rateDialog, Activity activity, CaptureOptions options) {
        this.rateDialog = rateDialog;
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || rateDialog.starIcon == null || rateDialog.container == null) {
            return;
        }
        float distance = rateDialog.container.getHeight() / 4f;
        ObjectAnimator nod = ObjectAnimator.ofFloat(rateDialog.starIcon, "translationY", 0f, -distance, 0f);
        nod.setDuration(1000);
        nod.setRepeatCount(ValueAnimator.INFINITE);
        nod.start();
        rateDialog.starIcon.setTag(nod);
    }
}
