/*
 * Adapts an ObserverCallback to a LiveData Observer: each onChanged value goes to the callback.
 * Two adapters are equal when their callbacks are equal, and hashCode comes from the callback to
 * match.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter2 implements Observer, ObservableSubscriber {
    public final ObserverCallback callback;

    public ObserverAdapter2(ObserverCallback callback) {
        Strings.join("", "");
        this.callback = callback;
    }

    @Override
    public final Function<?> getCallable() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof ObservableSubscriber)) {
            ObservableSubscriber otherSub = (ObservableSubscriber) other;
            // Reads the other side through getCallable, which this class overrides; a wrapper that
            // overrides a different getter reaches it through ObservableSubscriber's default
            // chain.
            Function<?> otherCallback = (Function<?>) otherSub.getCallable();
            return Intrinsics.areEqual(this.callback, otherCallback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        this.callback.invoke(t);
    }
}
