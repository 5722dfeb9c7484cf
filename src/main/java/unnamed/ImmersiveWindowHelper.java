package unnamed;

import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

/** Edge-to-edge on API 30+ (androidx.activity's EdgeToEdge): the window also lays out into every display cutout. */
public final class ImmersiveWindowHelper {

    public void apply(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        window.getAttributes().layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

}
