/*
 * Sets a fixed player name on a playback metrics builder and returns the builder so that calls can
 * be chained.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
  public static PlaybackMetrics.Builder setScannable(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("AndroidXMedia3");
  }
}
