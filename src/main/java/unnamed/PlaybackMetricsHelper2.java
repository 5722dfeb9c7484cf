/*
 * Sets the stream type on a PlaybackMetrics builder, passing the value through unchanged.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper2 {
    public static void applyStreamType(PlaybackMetrics.Builder builder, int type) {
        builder.setStreamType(type);
    }
}
