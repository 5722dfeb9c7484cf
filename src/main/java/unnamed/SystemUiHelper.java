/*
 * Thin platform wrappers: one builds a route discovery preference and discards it, and the other
 * passes 16 as both value and mask, so only that appearance bit changes.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;
import android.view.WindowInsetsController;

public final class SystemUiHelper {
    public static void buildPreference(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static void setLightSystemBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }
}
