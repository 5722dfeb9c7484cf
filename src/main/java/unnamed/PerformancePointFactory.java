/*
 * Builds a MediaCodec performance point describing 1280x720 video at 60 frames per second.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class PerformancePointFactory {

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(
                1280, 720, 60);
    }
}
