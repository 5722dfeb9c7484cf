package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.video.timewarp.activity.DummyActivity;

/** Leaving home after its language was put back: the app starts again from the splash in a new task. */
public final class RestartRunnable implements Runnable {
    public final Activity activity;

    public RestartRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, DummyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
