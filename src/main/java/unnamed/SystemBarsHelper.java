package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
