package unnamed;

import android.view.Window;

/** Edge-to-edge on API 28-29 (androidx.activity's EdgeToEdge): the window lays out into short-edge cutouts. */
public class WindowAttributesSetter {
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
