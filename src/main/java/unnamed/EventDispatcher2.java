/*
 * Hands decoder counters to a listener's thread: dispatch posts a MultiTaskRunnable carrying this
 * dispatcher and the counters to the handler. A null handler silently drops the event.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.e;

public final class EventDispatcher2 {

    @Nullable
    public final Handler handler;

    @Nullable
    public final e.b listener;

    public EventDispatcher2(@Nullable Handler handler, @Nullable e.b listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatch(DecoderCounters decoderCompanion) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new MultiTaskRunnable(1, this, decoderCompanion));
        }
    }
}
