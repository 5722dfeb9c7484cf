package unnamed;

import android.view.View;

import com.video.timewarp.activity.MainActivity;

/** The weekly offer widget on home: opens the Pro offer page. */
public final class WeeklyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WeeklyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.openProPage(activity, PendingOpenHelper.isPendingOpen(), false, 0);
    }
}
