/*
 * Counts down once a second, handing the remaining milliseconds to the fragment's display update,
 * and closes the promotion when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

/** The promotion page's countdown to the promotion's end; when it ends, the promotion page closes. */
public final class PromotionCountDownTimer extends CountDownTimer {
    public final PromotionProFragment fragment;
    public final long endTime;

    public PromotionCountDownTimer(long millisInFuture, PromotionProFragment fragment, long endTime) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
        this.endTime = endTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks are ignored once the fragment has no view, so the update never touches a layout
        // that is gone.
        if (fragment.isAdded() && fragment.getView() != null) {
            PromotionProFragment.updateCountdown(fragment, millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        // A detached fragment is not closed.
        if (fragment.isAdded()) {
            fragment.closePromotion();
        }
    }
}
