/*
 * Runnable that, on whichever thread runs it, first takes and releases the counters object's lock
 * and then hands that object to a target reached through the dispatcher's listener.
 */
package unnamed;

import androidx.media3.exoplayer.e;

public final class PlayerReleaseTask implements Runnable {
    public final EventDispatcher holder;
    public final DecoderCounters2 source;

    public PlayerReleaseTask(EventDispatcher holder, DecoderCounters2 source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void run() {
        final EventDispatcher holder = this.holder;
        final DecoderCounters2 source = this.source;
        // takes the counters' lock so that pending updates become visible
        synchronized (source) {
        }
        final e.b listener = holder.listener;
        int index = ArrayUtil.value;
        // Runs only after the empty synchronized block has released the counters' lock.
        listener.this$0.r.T(source);
    }
}
