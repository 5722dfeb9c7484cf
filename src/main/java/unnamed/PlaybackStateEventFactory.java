/*
 * Creates a platform playback state event builder and sets nothing on it, leaving every field for
 * the caller to fill in.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateEventFactory {
    public static PlaybackStateEvent.Builder newBuilder() {
        PlaybackStateEvent.Builder builder = new PlaybackStateEvent.Builder();

        return builder;
    }
}
