/*
 * Runnable carrying a dropped-frame count and a time in milliseconds; run forwards both to
 * onDroppedFrames on the object reached through the dispatcher's listener.
 */
package unnamed;

import androidx.media3.exoplayer.e;

public final class DroppedFramesReporter implements Runnable {
    public final long timeMs;
    public final int count;
    public final EventDispatcher2 holder;

    public DroppedFramesReporter(int count, long timeMs, EventDispatcher2 dispatcher) {
        this.holder = dispatcher;
        this.count = count;
        this.timeMs = timeMs;
    }

    @Override
    public final void run() {
        e.b listener = this.holder.listener;
        int value = Utils.value;
        listener.this$0.r.onDroppedFrames(this.count, this.timeMs);
    }
}
