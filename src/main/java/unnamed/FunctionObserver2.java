/*
 * Adapts a StateObserver to a LiveData Observer by casting each change to a List and passing it to
 * the function; equality and hashing follow the wrapped function, so two adapters around one
 * function compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer, ObservableSubscriber {

    public final StateObserver function;

    public FunctionObserver2(StateObserver functionImpl) {
        Strings.get("", "");
        this.function = functionImpl;
    }

    @Override // unnamed.ObservableSubscriber
    public final Function<?> getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and an ObservableSubscriber can match, and the
        // functions are compared with null-tolerant equality.
        if ((obj instanceof Observer) && (obj instanceof ObservableSubscriber)) {
            return Intrinsics.areEqual(this.function, ((ObservableSubscriber) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value that is not a List throws ClassCastException here.
        this.function.invoke((java.util.List) obj);
    }
}
