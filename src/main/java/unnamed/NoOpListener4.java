/*
 * Player.Listener base whose timeline callback does nothing, so subclasses override only the
 * callbacks they need.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

public abstract class NoOpListener4 implements Player.Listener {
    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
    }
}
