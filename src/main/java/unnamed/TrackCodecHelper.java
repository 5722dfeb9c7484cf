/*
 * Sets a codec name on an Android media metrics track-change event builder.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackCodecHelper {

  public static void setCodecName(
      TrackChangeEvent.Builder builder, String codecName) {
    builder.setCodecName(codecName);
  }
}
