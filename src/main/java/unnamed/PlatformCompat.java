package unnamed;

import android.annotation.SuppressLint;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsetsController;

import java.util.List;

/** Static wrappers around platform APIs. */
public final class PlatformCompat {

  /**
   * Creates a builder for {@link RouteDiscoveryPreference} with active scanning disabled.
   *
   * @param discoveryFeatures the preferred route features.
   * @return a new builder.
   */
  @SuppressLint("NewApi")
  public static RouteDiscoveryPreference.Builder createRouteDiscoveryPreferenceBuilder(
      List<String> discoveryFeatures) {
    // Discovery is passive: the system is not asked to actively scan for routes. NewApi lint is
    // suppressed, so callers must check the API level.
    return new RouteDiscoveryPreference.Builder(discoveryFeatures, /* activeScanSupported= */ false);
  }

  /** Clears the light navigation bars flag via {@link android.view.WindowInsetsController#setSystemBarsAppearance(int, int)}. */
  @SuppressLint("NewApi")
  public static void clearLightNavigationBars(android.view.WindowInsetsController insetsController) {
    // A zero value under the light-navigation-bars mask clears only that flag and leaves the other
    // appearance bits unchanged.
    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }
}
