/*
 * Captures a window index, a position and a buffered duration, and when run forwards all three to
 * a call reached through the owner's listenerHolder.
 */
package unnamed;

import androidx.media3.exoplayer.e;

public final class TimelineUpdateRunnable implements Runnable {
    public final PlayerHolder owner;
    public final int windowIndex;
    public final long positionMs;
    public final long bufferedMs;

    public TimelineUpdateRunnable(PlayerHolder owner, int windowIndex, long positionMs, long bufferedMs) {
        this.owner = owner;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
    }

    @Override
    public final void run() {
        e.b listenerHolder = this.owner.listenerHolder;
        int i = CrcTable.value;
        listenerHolder.this$0.r.l0(this.windowIndex, this.positionMs, this.bufferedMs);
    }
}
