/*
 * Sets whether a window's content is laid out inside or behind the system bars. API 30 and later
 * use Window.setDecorFitsSystemWindows; older versions switch the legacy layout flags on the decor
 * view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public final class SystemBarsHelper2 {

    public static void applyDecorFitsSystemWindows(@NonNull Window window, boolean fitSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setDecorFitsSystemWindows(window, fitSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Fitting clears the three layout flags and not fitting sets them; all other bits of the
        // existing visibility value are kept.
        decorView.setSystemUiVisibility(fitSystemWindows ? (systemUiVisibility & ~flags) : (systemUiVisibility
                | flags));
    }

    /**
     * Reached only after the SDK check above confirms API 30 or later.
     */
    public static final class Api30Impl {
        public static void setDecorFitsSystemWindows(@NonNull Window window,
                boolean decorFitsSystemWindows) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
