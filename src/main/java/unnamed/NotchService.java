package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Lays a screen out into the display cutout once a cutout has been measured. */
public final class NotchService {
    public void attach(Activity activity) {
        activity.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
