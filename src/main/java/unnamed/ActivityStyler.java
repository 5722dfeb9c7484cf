/*
 * Switches the window's status bar to dark icons, which suits a light page; it needs an activity
 * whose window already exists.
 */
package unnamed;

import android.app.Activity;

import androidx.core.view.WindowInsetsControllerCompat;

/** Dark status-bar icons on the light pages. */
public final class ActivityStyler {
    public static void applyStyle(Activity activity) {
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }
}
