package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.video.timewarp.activity.MainActivity;

/** Posted by a start-up screen when it is done: kind 4 goes on to the home screen and closes the screen. */
public final class ActivityAction implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
