/*
 * Adapts a PriceChangeHandler to a LiveData Observer, passing each changed value to the handler.
 * Two wrappers are equal when their handlers are equal, and hashCode comes from the handler so
 * equal wrappers hash alike.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a handler so it can be registered as a LiveData observer.
 */
public final class ObserverAdapter3 implements Observer, ObservableSubscriber {
    public final PriceChangeHandler handler;

    public ObserverAdapter3(PriceChangeHandler handler) {
        Strings.get("", "");
        this.handler = handler;
    }

    @Override
    public final Function<?> getFunction() {
        return handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer && other instanceof ObservableSubscriber)) {
            return false;
        }

        ObservableSubscriber otherSubscriber = (ObservableSubscriber) other;
        // getFunction is this class's override; on another ObservableSubscriber it may resolve
        // through the default getter chain instead.
        Function otherFunction = (Function) otherSubscriber.getFunction();

        return Intrinsics.areEqual(handler, otherFunction);
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        handler.invoke(p0);
    }
}
