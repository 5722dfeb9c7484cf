package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Lays a screen out into the display cutout once a cutout has been measured. */
public final class NotchService {
    public void attach(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }
}
