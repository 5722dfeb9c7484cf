package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.video.timewarp.activity.MainActivity;

import java.util.Locale;

/** The weekly offer's countdown on home (hh:mm:ss, each second); at the end the offer widget goes. */
public final class WeeklyCountdownTimer extends CountDownTimer {
    public final TextView textView;
    public final MainActivity activity;

    public WeeklyCountdownTimer(long millisInFuture, TextView textView, MainActivity activity) {
        super(millisInFuture, 1000L);
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000L;
        textView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L));
    }

    @Override
    public void onFinish() {
        activity.cancelWeeklyTimer();
    }
}
