/*
 * Holds a window and its status bar settings. Subclasses choose light or dark icons, and the two
 * helpers change the decor view's system UI flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class BaseStatusBarHelper {
    public final Window window;
    public final StatusBarConfig config;

    public BaseStatusBarHelper(Window window, StatusBarConfig config) {
        this.window = window;
        this.config = config;
    }

    public abstract void setLightStatusBar(boolean light);

    public final void addWindowFlag(int flag) {
        View decorView = window.getDecorView();
        // Other flags are kept. For example, visibility 0x0100 with flag 0x2000 added becomes
        // 0x2100, and clearing 0x2000 gives back 0x0100.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public final void clearWindowFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
