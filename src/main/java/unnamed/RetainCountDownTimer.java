/*
 * A countdown that ticks once a second and writes the time left as HH:MM:SS into the retain
 * fragment's countdown view. Updates are skipped once the fragment has lost its view.
 */
package unnamed;

import android.os.CountDownTimer;

import com.video.timewarp.databinding.FragmentWeeklyRetainBinding;

import java.util.Locale;

/** The retain offer's countdown, shown as HH:MM:SS and ticking each second. */
public final class RetainCountDownTimer extends CountDownTimer {
    public final WeeklyRetainFragment fragment;

    public RetainCountDownTimer(long millisInFuture, WeeklyRetainFragment fragment) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The binding belongs to the fragment's view, so ticks that arrive after detach or view
        // destruction leave it alone.
        if (fragment.isAdded() && fragment.getView() != null) {
            // For 3725000 ms left, this gives 3725 s, shown as 01:02:05. Hours are not wrapped, so
            // 100 hours shows as 100:00:00.
            long seconds = millisUntilFinished / 1000L;
            ((FragmentWeeklyRetainBinding) fragment.getBinding()).tvCountdown.setText(
                    String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        }
    }

    @Override
    public void onFinish() {
        // Finish writes 00:00:00 itself, so the display ends at zero whatever the last tick
        // showed.
        if (fragment.isAdded() && fragment.getView() != null) {
            ((FragmentWeeklyRetainBinding) fragment.getBinding()).tvCountdown.setText("00:00:00");
        }
    }
}
