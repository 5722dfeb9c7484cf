/*
 * Adapts a FlagGatedObserver to the LiveData Observer interface and passes each changed value to
 * the observer's invoke. Equality and hash code come from the wrapped observer, so wrappers around
 * equal delegates compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, ObservableSubscriber {
    public final FlagGatedObserver gatedObserver;

    public ObserverWrapper(FlagGatedObserver gatedObserver) {
        this.gatedObserver = gatedObserver;
    }

    @Override // unnamed.ObservableSubscriber
    public final kotlin.Function<?> getDelegate() {
        return this.gatedObserver;
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both an Observer and an ObservableSubscriber can match; its
        // delegate is compared with this wrapper's delegate.
        if (other instanceof Observer && (other instanceof ObservableSubscriber)) {
            return this.gatedObserver.equals(((ObservableSubscriber) other).getDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.gatedObserver.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.gatedObserver.invoke(obj);
    }
}
