/*
 * Wraps one call that sets the width on a media metrics TrackChangeEvent builder.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackEventHelper {

  /** See {@link TrackChangeEvent.Builder#setWidth} */
  public static void setTrackWidth(
      TrackChangeEvent.Builder builder,
      int width) {
    builder.setWidth(width);
  }
}
