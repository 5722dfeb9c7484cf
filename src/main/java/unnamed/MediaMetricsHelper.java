/*
 * Creates a platform TrackChangeEvent builder for the given track type; this needs API 31 or
 * later.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class MediaMetricsHelper {
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
