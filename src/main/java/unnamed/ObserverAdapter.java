/*
 * Adapts a LoadedStateObserver to LiveData's Observer, forwarding each value to it, and bases
 * equality and hashing on that wrapped callback.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, ObservableSubscriber {
    public final LoadedStateObserver callback;

    public ObserverAdapter(LoadedStateObserver loadedStateObserver) {
        super();
        Strings.decode("", "");
        this.callback = loadedStateObserver;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Observer that is also an ObservableSubscriber whose delegate equals this
        // callback, so two adapters around one callback match; hashCode uses the same callback.
        if (other instanceof Observer && other instanceof ObservableSubscriber) {
            return Intrinsics.areEqual(callback, ((ObservableSubscriber) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return callback;
    }
}
