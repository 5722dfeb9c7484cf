/*
 * Static wrapper that sets the playback type on an Android PlaybackMetrics builder, passing the
 * value through unchanged.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper4 {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }
}
