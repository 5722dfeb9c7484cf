package unnamed;

import android.view.Window;

/** Edge-to-edge on API 30+ (androidx.activity's EdgeToEdge): the window also lays out into every display cutout. */
public final class ImmersiveWindowHelper {

    public void apply(Window window) {
        Preconditions2.checkNotNullParameter(window, "window");
        window.getAttributes().layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

}
