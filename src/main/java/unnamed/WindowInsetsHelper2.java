/*
 * Turns on the light navigation bar appearance so the bar draws dark icons. Passing the flag as
 * both the value and the mask changes only that bit.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper2 {

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
