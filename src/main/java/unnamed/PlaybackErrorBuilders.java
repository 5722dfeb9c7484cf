/*
 * Returns a new android.media.metrics PlaybackErrorEvent.Builder on each call.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorBuilders {
   public static PlaybackErrorEvent.Builder newErrorEventBuilder() {
      return new PlaybackErrorEvent.Builder();
   }
}
