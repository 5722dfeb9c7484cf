/*
 * Adapts a ChangeHandler to a LiveData Observer, forwarding each changed value to the handler's
 * invoke. Equality and hash code follow the wrapped handler, so two delegates around the same
 * handler count as the same observer.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDelegate implements Observer<Object>, FunctionAdapter {
    public final ChangeHandler handler;

    public ObserverDelegate(ChangeHandler changeHandler) {
        Strings.get("", "");
        this.handler = changeHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that is both an Observer and a FunctionAdapter whose delegate equals
        // this handler, whatever its class.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
