package unnamed;

import android.app.Activity;

/** Posted on a screen's window once it has started the next screen: closes it. */
public final class PostedRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public PostedRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
