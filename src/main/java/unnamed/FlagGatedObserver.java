/*
 * Wraps an observer so that a SingleLiveEvent value reaches it only once per setting of the
 * pending flag.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagGatedObserver implements Function1 {
    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public FlagGatedObserver(SingleLiveEvent liveEvent, Observer observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object value) {
        // Delivers the value only while the event is still pending.
        if (this.liveEvent.pending.compareAndSet(true, false)) {
            // compareAndSet clears the flag atomically. If several wrapped observers see one
            // value, only the first receives it until pending is set again.
            this.observer.onChanged(value);
        }
        return Unit.INSTANCE;
    }
}
