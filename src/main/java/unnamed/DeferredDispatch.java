/*
 * A Runnable that, when run, hands its stored FormatInfo and EventPayload to a handler reached
 * through the EventDispatcher's listener, so the delivery can be posted and carried out later.
 */
package unnamed;

import androidx.media3.exoplayer.e;

public final class DeferredDispatch implements Runnable {
    public final EventDispatcher holder;

    public final FormatInfo listener;

    public final EventPayload state;

    public DeferredDispatch(EventDispatcher holder, FormatInfo listener, EventPayload state) {
        this.holder = holder;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void run() {
        e.b bVar = this.holder.listener;
        int arrayUtilValue = ArrayUtil.SDK_INT;
        bVar.this$0.r.v(this.listener, this.state);
    }
}
