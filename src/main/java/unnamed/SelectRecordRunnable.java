/*
 * Logs the height of the main screen's record-type bar under the activity's tag.
 */
package unnamed;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.databinding.ActivityMainBinding;

/** After layout: logs the record-type bar's height. */
public final class SelectRecordRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public SelectRecordRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityMainBinding binding = (ActivityMainBinding) activity.getMBinding();
        // getHeight() is 0 until the bar has been laid out, so the logged value depends on when
        // run() executes.
        Logger.d(activity.getTAG(), "select record type height = " + binding.clSelectRecordType.getHeight());
    }
}
