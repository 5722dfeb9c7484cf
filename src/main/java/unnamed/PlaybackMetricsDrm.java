/*
 * Sets the DRM type on a PlaybackMetrics.Builder through a static helper.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsDrm {
   public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
      builder.setDrmType(drmType);
   }
}
