/*
 * Logs the height of the main binding's spaceAvailable view under the activity's tag.
 */
package unnamed;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.databinding.ActivityMainBinding;

/** After layout: notes the space left for the home page's content. */
public final class SpaceLayoutRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public SpaceLayoutRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Run after layout, so getHeight gives the measured height; before layout a view's height
        // reads 0.
        ActivityMainBinding binding = (ActivityMainBinding) activity.getMBinding();
        Logger.d(activity.getTAG(), "space available = " + binding.spaceAvailable.getHeight());
    }
}
