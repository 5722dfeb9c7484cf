/*
 * Switches a window's status bar between light and dark icon styles. Light mode clears translucent
 * status and enables system bar background drawing, which the light-icon flag needs to take
 * effect. Dark mode only clears the light-icon flag and leaves those window flags as they are.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarTransparentHelper extends BaseStatusBarHelper {
    public StatusBarTransparentHelper(Window window, StatusBarConfig config) {
        super(window, config);
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addWindowFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            clearWindowFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
