/*
 * Delivers a rendered-first-frame event for one output value and timestamp to the player. It then
 * fires event 26 through the player's l field, but only if that value is still the player's Q.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayerImpl;

public final class PlayerEventRunnable implements Runnable {
    public final EventDispatcher2 playerHolder;
    public final Object value;
    public final long timestamp;

    public PlayerEventRunnable(EventDispatcher2 playerHolder, Object value, long timestamp) {
        this.playerHolder = playerHolder;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ExoPlayerImpl.ComponentListener listener = this.playerHolder.listener;
        int i = ArrayUtil.SDK_INT;
        ExoPlayerImpl player = listener.this$0;
        player.r.onRenderedFirstFrame(this.timestamp, this.value);
        // Reference comparison: an equal but different object does not trigger the event.
        if (player.Q == this.value) {
            player.l.e(26, new FirstFrameEventInvoker());
        }
    }
}
