package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.video.timewarp.activity.GuideLoadingActivity;

/** The user guide's Continue button: on to the guide's loading screen, closing the guide. */
public final class ContinueClickListener implements View.OnClickListener {
    public final Activity activity;

    public ContinueClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, GuideLoadingActivity.class));
        activity.finish();
    }
}
