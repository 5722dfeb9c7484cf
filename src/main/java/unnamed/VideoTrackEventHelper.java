/*
 * Sets a video frame rate on an android.media.metrics TrackChangeEvent builder.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class VideoTrackEventHelper
{

  public static void setFrameRate(TrackChangeEvent.Builder builder, float frameRate){
    builder.setVideoFrameRate(frameRate);
  }

}
